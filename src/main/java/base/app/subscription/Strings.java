/*
 * Re-exports six of the app's R.string ids for the subscription package under the same names. The
 * subs_ ids hold the product ids as string resources.
 */
package base.app.subscription;

import photo.editor.collage.maker.photoeditor.R;

public final class Strings {
    public static final int free = R.string.free;
    public static final int sub_monthly2 = R.string.sub_monthly2;
    public static final int sub_weekly = R.string.sub_weekly;
    public static final int subs_monthly_id = R.string.subs_monthly_id;
    public static final int subs_yearly_id = R.string.subs_yearly_id;
    public static final int sure = R.string.sure;
}
