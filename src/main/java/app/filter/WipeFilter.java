/*
 * Wipes the image vertically by clamping texture rows against a line set by progress. Below 50,
 * every row above progress / 100 + 0.5 repeats that row; from 50 up, every row below progress /
 * 100 - 0.5 repeats that row. The Java side fetches the uniform in onInit, uploads the field in
 * onInitialized, and stores and uploads in setProgress.
 */
package app.filter;

import android.opengl.GLES20;

public class WipeFilter extends ShaderFilter {

    public int progressLocation;

    /**
     * Defaults to 0, which makes every row above 0.5 repeat row 0.5.
     */
    public float progress;

    public WipeFilter() {
        // Example: progress 20 gives time 0.2, so rows above 0.7 show row 0.7. Progress 50 leaves
        // every row unchanged. Progress 80 gives time 0.8, so rows below 0.3 show row 0.3, and at
        // 100 rows below 0.5 show row 0.5.
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}", "" +
                "precision highp float;\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float progress;\n" +
                "\n" +
                "void main() {\n" +
                "\n" +
                "    vec2 pixelPos;\n" +
                "    pixelPos.x = textureCoordinate[0];\n" +
                "    pixelPos.y = textureCoordinate[1];\n" +
                "    float time = progress / 100.0;\n" +
                "\n" +
                "    if (time < 0.5){\n" +
                "        if (pixelPos.y > (time + 0.5))\n" +
                "        {\n" +
                "            pixelPos.y = (time + 0.5);\n" +
                "        }\n" +
                "    } else {\n" +
                "        if (pixelPos.y < (time - 0.5))\n" +
                "        {\n" +
                "            pixelPos.y = (time - 0.5);\n" +
                "        }\n" +
                "    }\n" +
                "    \n" +
                "    gl_FragColor = texture2D(inputImageTexture, pixelPos);\n" +
                "    \n" +
                "    \n" +
                "}");
    }

    @Override
    public void onInit() {
        super.onInit();

        // Needs the linked program from super.onInit.
        progressLocation = GLES20.glGetUniformLocation(getProgram(), "progress");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();

        // Uploads the stored field, 0 unless setProgress ran earlier.
        setFloat(progressLocation, progress);
    }

    /**
     * Sets the progress
     *
     * @param progress the progress
     */
    public void setProgress(float progress) {
        // Kept in the field for the upload in onInitialized.
        this.progress = progress;
        setFloat(progressLocation, progress);
    }

}
