package app.resources;

/** Ids of the data-binding variables of the cartoon feature's layouts (the BR of the feature). */
public final class BindingIds {
    public static final int _all = 0;
    public static final int faceCropListener = 1;
    public static final int item = 2;
    public static final int viewModel = 3;
    public static final int viewState = 4;
}
