/*
 * Distorts the image with a noisy horizontal wave. From progress, the fragment shader derives
 * pseudo-random values that choose a band row and shift pixels near it sideways. It then either
 * adds grey speckle or applies a small sine-shaped horizontal shift. Uniform handling matches the
 * other progress filters: onInit finds the location, onInitialized uploads the stored field, and
 * setProgress stores and uploads.
 */
package app.filter;

import android.opengl.GLES20;

public class WaveFilter extends ShaderFilter {

    /**
     * Location of the progress uniform, 0 until onInit.
     */
    public int progressLocation;

    /**
     * Only progress mod 360 seeds the random values, so 60 and 420 render the same frame.
     */
    public float progress = 60f;

    public WaveFilter() {
        // The wave shift is rand1 * rand2 * 0.15 * exp(-((y - rand1) * 100)^2 / 50), so it peaks
        // at row y = rand1 and falls to about e^-2 at a distance of 0.1. When rand2y / 100 exceeds
        // rand1y and rand2xy is below 0.2, the pixel becomes grey rand1xy with alpha 0. If only
        // the first test holds, the waved sample stays. Otherwise uv.x moves further by rand1y *
        // sin(y * 3.141) / 115.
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
                "float rand(vec2 co){\n" +
                "    return fract(sin(dot(co.xy ,vec2(12.9898,78.233)*3.141)) * 43758.5453);\n" +
                "}\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    float horz_wav_strength = 0.15;\n" +
                "    float horz_wav_screen_size = 50.0;\n" +
                "    float horz_wav_vert_size = 100.0;\n" +
                "    float dotted_noise_strength = 0.2;\n" +
                "    float horz_dist_strength = 1.0 / 115.0;\n" +
                " \n" +
                "    vec2 uv = textureCoordinate;\n" +
                "    vec2 uv_org = vec2(uv);\n" +
                "\n" +
                "    float x=uv.x;\n" +
                "    float y=uv.y;\n" +
                "\n" +
                "    float time360 = mod(progress, 360.0);\n" +
                "    float time216 = floor(time360*0.6);\n" +
                "\n" +
                "    float rand1 = rand(vec2(time360,time360));\n" +
                "    float rand2 = rand(vec2(time360,rand1));\n" +
                "\n" +
                "    float rand1xy = rand(vec2(rand1*x,rand2*y));\n" +
                "    float rand2xy = rand(vec2(rand1*y,rand2*x));\n" +
                "  \n" +
                "    float rand1x = rand(vec2(rand1*x,rand2));\n" +
                "    float rand1y = rand(vec2(rand1*y,rand2));\n" +
                "    float rand2y = rand(vec2(rand1y,rand1y));\n" +
                "        \n" +
                "    x=uv.x-rand1*rand2*horz_wav_strength*exp(-pow((y-rand1)*horz_wav_vert_size,2.0)/horz_wav_screen_size);\n" +
                "    y=uv.y;\n" +
                "        \n" +
                "    uv.x=x;\n" +
                "    uv.y=y;\n" +
                "\n" +
                "    gl_FragColor = texture2D(inputImageTexture, uv);\n" +
                "    if (((rand2y/100.0>rand1y))) {\n" +
                "        if ((rand2xy<dotted_noise_strength)) {\n" +
                "            gl_FragColor = vec4(rand1xy, rand1xy, rand1xy,0.0);\n" +
                "        }\n" +
                "    }\n" +
                "    else {\n" +
                "        uv.x = uv.x + rand1y * horz_dist_strength * sin(y*3.141);\n" +
                "        gl_FragColor = texture2D(inputImageTexture, uv);\n" +
                "    }\n" +
                "\n" +
                "}");
    }

    @Override
    public void onInit() {
        super.onInit();

        // Requires the program that super.onInit prepares.
        progressLocation = GLES20.glGetUniformLocation(getProgram(), "progress");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();

        // Uploads the field, so earlier setProgress calls take effect.
        setFloat(progressLocation, progress);
    }

    /**
     * Sets the progress
     *
     * @param progress the progress
     */
    public void setProgress(float progress) {
        // Stored so onInitialized can push it again.
        this.progress = progress;
        setFloat(progressLocation, progress);
    }

}
