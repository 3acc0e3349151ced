/*
 * Applies a colour-fringing lens distortion. The fragment shader samples the input texture eight
 * times per channel through a radial distortion whose strength grows with progress, pushing red
 * furthest, then green, then blue, and averages the taps. onInit looks up the progress uniform in
 * the linked program, onInitialized uploads the stored value, and setProgress both keeps and
 * uploads a new value, so the location must be fetched before any upload.
 */
package app.filter;

import android.opengl.GLES20;

public class ChromaticAberrationFilter extends ShaderFilter {

    /**
     * Uniform location of progress; it stays 0 until onInit fetches it.
     */
    public int progressLocation;

    /**
     * Distortion strength in percent. The shader maps it to maxDistort = 4 * progress / 100, so
     * the default 60 gives 2.4; it is kept here so onInitialized can push it once the program
     * exists.
     */
    public float progress = 60f;

    public ChromaticAberrationFilter() {
        // Trace at progress 60: maxDistort is 2.4, the colour scalars 700, 560, 490 normalise to
        // 1.0, 0.8, 0.7, double to 2.0, 1.6, 1.4 and scale to 4.8, 3.84, 3.36.
        // brownConradyDistortion multiplies the centred coordinate by 1 - 0.02 * scalar * r2, so
        // at a corner (r2 = 2) red is scaled by 0.808. Each later tap shrinks the scalars by 1 %,
        // and the eight summed samples are divided by 8 with alpha forced to 1.
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}", "precision highp float;\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float progress;\n" +
                "vec2 barrelDistortion( vec2 p, vec2 amt ){\n" +
                "    p = 2.0 * p - 1.0;\n" +
                "    float maxBarrelPower = sqrt(5.0);\n" +
                "    float radius = dot(p,p); \n" +
                "    p *= pow(vec2(radius), maxBarrelPower * amt);\n" +
                "    return p * 0.5 + 0.5;\n" +
                "}\n" +
                "vec2 brownConradyDistortion(vec2 uv, float scalar){\n" +
                "    uv = (uv - 0.5 ) * 2.0;\n" +
                "\n" +
                "    if( true ){\n" +
                "        // positive values of K1 give barrel distortion, negative give pincushion\n" +
                "        float barrelDistortion1 = -0.02 * scalar; // K1 in text books\n" +
                "        float barrelDistortion2 = 0.0 * scalar; // K2 in text books\n" +
                "\n" +
                "        float r2 = dot(uv,uv);\n" +
                "        uv *= 1.0 + barrelDistortion1 * r2 + barrelDistortion2 * r2 * r2;\n" +
                "        //uv *= 1.0 + barrelDistortion1 * r2;\n" +
                "    }\n" +
                "\n" +
                "    return (uv / 2.0) + 0.5;\n" +
                "}\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "\tvec2 uv = textureCoordinate;\n" +
                "\n" +
                "    float maxDistort = 4.0 * (progress/100.0);\n" +
                "\n" +
                "    float scalar = 1.0 * maxDistort;\n" +
                "    vec4 colourScalar = vec4(700.0, 560.0, 490.0, 1.0);\n" +
                "    colourScalar /= max(max(colourScalar.x, colourScalar.y), colourScalar.z);\n" +
                "    colourScalar *= 2.0;\n" +
                "\n" +
                "    colourScalar *= scalar;\n" +
                "\n" +
                "    vec4 sourceCol = texture2D(inputImageTexture, uv);\n" +
                "\n" +
                "    const float numTaps = 8.0;\n" +
                "\n" +
                "\n" +
                "    gl_FragColor = vec4( 0.0 );\n" +
                "    for( float tap = 0.0; tap < numTaps; tap += 1.0 )\n" +
                "    {\n" +
                "        gl_FragColor.r += texture2D(inputImageTexture, brownConradyDistortion(uv, colourScalar.r)).r;\n" +
                "        gl_FragColor.g += texture2D(inputImageTexture, brownConradyDistortion(uv, colourScalar.g)).g;\n" +
                "        gl_FragColor.b += texture2D(inputImageTexture, brownConradyDistortion(uv, colourScalar.b)).b;\n" +
                "\n" +
                "        colourScalar *= 0.99;\n" +
                "    }\n" +
                "\n" +
                "    gl_FragColor /= numTaps;\n" +
                "\n" +
                "    gl_FragColor.a = 1.0;\n" +
                "}");
    }

    @Override
    public void onInit() {
        super.onInit();

        // Needs the program linked by super.onInit; a name that is not an active uniform yields
        // -1.
        progressLocation = GLES20.glGetUniformLocation(getProgram(), "progress");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();

        // Pushes the field's value, so a setProgress made before initialization is applied again
        // here.
        setFloat(progressLocation, progress);
    }

    /**
     * Sets the progress
     *
     * @param progress the progress
     */
    public void setProgress(float progress) {
        // Stored first so a later onInitialized can upload it again.
        this.progress = progress;
        setFloat(progressLocation, progress);
    }

}
