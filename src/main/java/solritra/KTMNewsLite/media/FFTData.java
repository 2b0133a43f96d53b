/*
 * Wraps a byte array, keeping the caller's reference rather than a copy.
 */
package solritra.KTMNewsLite.media;

public class FFTData {
    public byte[] bytes;

    public FFTData(byte[] bytes) {
        this.bytes = bytes;
    }
}
