/*
 * Re-exports four of the app's R.id view ids under their own names for the subscription package.
 */
package base.app.subscription;

import photo.editor.collage.maker.photoeditor.R;

public final class Ids {
    public static final int close = R.id.close;
    public static final int sub_des = R.id.sub_des;
    public static final int tv_monthly_price = R.id.tv_monthly_price;
    public static final int tv_yearly_price = R.id.tv_yearly_price;
}
