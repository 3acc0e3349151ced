/*
 * Immutable value holding a face count; equality, hash code and text are all derived from that
 * single int.
 */
package app.facecrop;

public final class FaceAnalyzeDoneData {

    public final int numOfFaces;

    public FaceAnalyzeDoneData(int numOfFaces) {
        this.numOfFaces = numOfFaces;
    }

    public final int getNumOfFaces() {
        return this.numOfFaces;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FaceAnalyzeDoneData) {
            return this.numOfFaces == ((FaceAnalyzeDoneData) obj).numOfFaces;
        }
        return false;
    }

    /**
     * The count itself is the hash, so two instances holding 3 both hash to 3.
     */
    public int hashCode() {
        return this.numOfFaces;
    }

    public String toString() {
        return "FaceAnalyzeDoneData(numOfFaces=" + this.numOfFaces + ')';
    }
}
