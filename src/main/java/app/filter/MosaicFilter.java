/*
 * Pixelates the image into cells whose size grows with progress. Each cell's four triangles are
 * filled with the average of two cell corners and one further sample. Besides progress, it feeds
 * the output width and height into an inputSize uniform so cells come out square on non-square
 * outputs. onInit looks up both uniform locations, onInitialized re-applies the stored progress,
 * onOutputSizeChanged uploads the size, and setProgress stores and uploads progress.
 */
package app.filter;

import android.opengl.GLES20;

/**
 * The mosaic filter
 */
public class MosaicFilter extends ShaderFilter {

    /**
     * Location of the progress uniform, 0 until onInit.
     */
    public int progressLocation;
    /**
     * Location of the inputSize uniform. The shader divides by inputSize.y, so the size should
     * reach the shader through onOutputSizeChanged before drawing.
     */
    public int inputSizeLocation;

    /**
     * The default 66 gives a cell width of (66 + 15) / 1000 = 0.081 of the texture width.
     */
    public float progress = 66f;

    public MosaicFilter() {
        // Cell height is cell width times width / height, so at 1080 x 1920 and progress 66 a cell
        // is 0.081 wide and about 0.0456 high in texture units, both about 87.5 pixels. Local x, y
        // in 0..1 split the cell along its diagonals. x > y and x < 1 - y takes the triangle on
        // the y1 edge; x < y and x < 1 - y takes the x1 edge; x > 1 - y and x < y takes the y2
        // edge; the rest take the x2 edge. x2 and y2 are clamped to 1 for the last partial cell.
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}",
                "precision highp float;\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform highp vec2 inputSize;\n" +
                "uniform highp float progress;\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    float cell_size = (progress + 15.0)/1000.0;\n" +
                "    // CALCULATE EDGES OF CURRENT CELL\n" +
                "    //    At 0.0 just do a pass-thru\n" +
                "\n" +
                "    // Position of current pixel\n" +
                "    vec2 xy;\n" +
                "    xy.x = textureCoordinate[0];\n" +
                "    xy.y = textureCoordinate[1];\n" +
                "\n" +
                "\n" +
                "    // Left and right of tile\n" +
                "    float CellWidth = cell_size;\n" +
                "    float CellHeight = cell_size;\n" +
                "\n" +
                "    CellHeight = cell_size * inputSize.x / inputSize.y;\n" +
                "\n" +
                "    float x1 = floor(xy.x / CellWidth)*CellWidth;\n" +
                "    float x2 = clamp((ceil(xy.x / CellWidth)*CellWidth), 0.0, 1.0);\n" +
                "    // Top and bottom of tile\n" +
                "    float y1 = floor(xy.y / CellHeight)*CellHeight;\n" +
                "    float y2 = clamp((ceil(xy.y / CellHeight)*CellHeight), 0.0, 1.0);\n" +
                "\n" +
                "    // get the normalized local coords in the cell\n" +
                "    float x = (xy.x-x1) / CellWidth;\n" +
                "    float y = (xy.y-y1) / CellHeight;\n" +
                "    vec4 avgClr = vec4(0.0);\n" +
                "\n" +
                "    // if above the B2T center line and below the T2B center line...\n" +
                "    if ((x > y)&&(x < 1.0 - y))    {\n" +
                "        // Average bottom left, bottom right, center\n" +
                "        vec4 avgL = texture2D(inputImageTexture, vec2(x1, y1));\n" +
                "        vec4 avgR = texture2D(inputImageTexture, vec2(x2, y1));\n" +
                "        vec4 avgC = texture2D(inputImageTexture, vec2(x1+(CellWidth/2.0), y2+(CellHeight/2.0)));    // Average the averages + centre\n" +
                "        avgClr = (avgL+avgR+avgC) / 3.0;\n" +
                "    }\n" +
                "    else if ((x < y)&&(x < 1.0 - y))    {\n" +
                "        // Average bottom left, top left, center\n" +
                "        vec4 avgL = texture2D(inputImageTexture, vec2(x1, y1));\n" +
                "        vec4 avgR = texture2D(inputImageTexture, vec2(x1, y2));\n" +
                "        vec4 avgC = texture2D(inputImageTexture, vec2(x1+(CellWidth/2.0), y2+(CellHeight/2.0)));    // Average the averages + centre\n" +
                "        avgClr = (avgL+avgR+avgC) / 3.0;\n" +
                "    }\n" +
                "    else if ((x > 1.0 - y)&&(x < y))    {\n" +
                "        // Average top left, top right, center\n" +
                "        vec4 avgL = texture2D(inputImageTexture, vec2(x1, y2));\n" +
                "        vec4 avgR = texture2D(inputImageTexture, vec2(x2, y2));\n" +
                "        vec4 avgC = texture2D(inputImageTexture, vec2(x1+(CellWidth/2.0), y2+(CellHeight/2.0)));    // Average the averages + centre\n" +
                "        avgClr = (avgL+avgR+avgC) / 3.0;\n" +
                "        //avgClr = vec4(0.0,1.0,0.0,1.0);\n" +
                "    }\n" +
                "    else    {\n" +
                "        // Average top right, bottom right, center\n" +
                "        vec4 avgL = texture2D(inputImageTexture, vec2(x2, y1));\n" +
                "        vec4 avgR = texture2D(inputImageTexture, vec2(x2, y2));\n" +
                "        vec4 avgC = texture2D(inputImageTexture, vec2(x1+(CellWidth/2.0), y2+(CellHeight/2.0)));    // Average the averages + centre\n" +
                "        avgClr = (avgL+avgR+avgC) / 3.0;\n" +
                "        //avgClr = vec4(0.0,0.0,1.0,1.0);\n" +
                "    }\n" +
                "\n" +
                "    gl_FragColor = avgClr;\n" +
                "}");
    }

    @Override
    public void onInit() {
        super.onInit();

        // Looked up after super.onInit, which provides the program.
        progressLocation = GLES20.glGetUniformLocation(getProgram(), "progress");
        // Fetched once here and reused by every onOutputSizeChanged call.
        inputSizeLocation = GLES20.glGetUniformLocation(getProgram(), "inputSize");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();

        // Goes through setProgress so the field and the uniform are set by one path.
        setProgress(progress);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);

        // Sent as floats; the shader uses only the ratio x / y.
        setFloatVec2(inputSizeLocation, new float[]{width, height});
    }

    /**
     * Sets the progress
     *
     * @param progress the progress
     */
    public void setProgress(float progress) {
        this.progress = progress;
        setFloat(progressLocation, progress);
    }

}
