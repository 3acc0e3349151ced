/*
 * Subclass of ProgressFilter that calls setProgress(2) right after the base onInit.
 */
package app.filter;

public class DefaultWipeFilter extends ProgressFilter {

    public DefaultWipeFilter(String vertexShader) {
        super(vertexShader);
    }

    @Override
    public void onInit() {
        super.onInit();

        setProgress(2);
    }

}
