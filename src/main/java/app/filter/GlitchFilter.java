/*
 * Renders a glitch effect driven by progress. The fragment shader turns progress into a time
 * value, sometimes shifts the whole image vertically, and offsets the red, green and blue samples
 * horizontally by per-row noise so the channels separate. The Java side follows the same lifecycle
 * as the other progress filters: onInit fetches the progress uniform location, onInitialized
 * uploads the stored value, and setProgress stores and uploads.
 */
package app.filter;

import android.opengl.GLES20;

public class GlitchFilter extends ShaderFilter {

    public int progressLocation;

    /**
     * Starts at 0, which the shader maps to time 35.0.
     */
    public float progress = 0f;

    public GlitchFilter() {
        // Worked numbers: time = mod(progress / 25, 7) + 35, so progress 0 gives 35 and the
        // pattern repeats every 175 progress units; glitch = pow(cos(time * 0.5) * 1.2 + 1, 1.2).
        // The two-argument noise sums two layers weighted 0.5 and 0.25, moving the point through
        // the fixed matrix between layers. rnd is scaled by glitch only when glitch is below 1.
        // Each channel samples uv plus its offset vector times nh: red also moves 0.08 * nh
        // vertically, and green's x factor is lowered by 0.07.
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
                "\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float progress;\n" +
                "\n" +
                "float hash(highp vec2 p) {\n" +
                "    float h = dot(p,vec2(127.1,311.7));\n" +
                "    return -1.0 + 2.0*fract(sin(h)*43758.5453123);\n" +
                "}\n" +
                "\n" +
                "float noise(highp vec2 p) {\n" +
                "    highp vec2 i = floor(p);\n" +
                "    highp vec2 f = fract(p);\n" +
                "\n" +
                "    highp vec2 u = f*f*(3.0-2.0*f);\n" +
                "\n" +
                "    return mix(mix(hash( i + vec2(0.0,0.0) ),\n" +
                "                hash( i + vec2(1.0,0.0) ), u.x),\n" +
                "            mix(hash( i + vec2(0.0,1.0) ),\n" +
                "                hash( i + vec2(1.0,1.0) ), u.x), u.y);\n" +
                "}\n" +
                "\n" +
                "float noise(highp vec2 p, int oct) {\n" +
                "    highp mat2 m = mat2( 1.6,  1.2, -1.2,  1.6 );\n" +
                "    float f  = 0.0;\n" +
                "\n" +
                "    for(int i = 1; i < 3; i++){\n" +
                "        float mul = 1.0/pow(2.0, float(i));\n" +
                "        f += mul*noise(p);\n" +
                "        p = m*p;\n" +
                "    }\n" +
                "\n" +
                "    return f;\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    highp vec2 uv = textureCoordinate;\n" +
                "\n" +
                "    float time = mod(progress/25.0, 7.0) + 35.0;\n" +
                "\n" +
                "    float glitch = pow(cos(time*0.5)*1.2+1.0, 1.2);\n" +
                "\n" +
                "\n" +
                "    if(noise(time+vec2(0, 0))*glitch > 0.62){\n" +
                "        uv.y = mod(uv.y+noise(vec2(time*4.0, 0)), 1.0);\n" +
                "    }\n" +
                "\n" +
                "\n" +
                "    highp vec2 hp = vec2(0.0, uv.y);\n" +
                "    float nh = noise(hp*7.0+time*10.0, 3) * (noise(hp+time*0.3)*0.8);\n" +
                "    nh += noise(hp*100.0+time*10.0, 3)*0.02;\n" +
                "    float rnd = 0.0;\n" +
                "    if(glitch > 0.0){\n" +
                "        rnd = hash(uv);\n" +
                "        if(glitch < 1.0){\n" +
                "            rnd *= glitch;\n" +
                "        }\n" +
                "    }\n" +
                "    nh *= glitch + rnd;\n" +
                "    float r = texture2D(inputImageTexture, uv+vec2(nh, 0.08)*nh).r;\n" +
                "    float g = texture2D(inputImageTexture, uv+vec2(nh-0.07, 0.0)*nh).g;\n" +
                "    float b = texture2D(inputImageTexture, uv+vec2(nh, 0.0)*nh).b;\n" +
                "\n" +
                "    highp vec3 col = vec3(r, g, b);\n" +
                "    gl_FragColor = vec4(col.rgb, 1.0);\n" +
                "}");
    }

    @Override
    public void onInit() {
        super.onInit();

        // Must follow super.onInit so getProgram returns the linked program.
        progressLocation = GLES20.glGetUniformLocation(getProgram(), "progress");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();

        // Uploads whatever setProgress last stored, or 0.
        setFloat(progressLocation, progress);
    }

    /**
     * Sets the progress
     *
     * @param progress the progress
     */
    public void setProgress(float progress) {
        // Kept in the field so onInitialized can upload it again.
        this.progress = progress;
        setFloat(progressLocation, progress);
    }

}
