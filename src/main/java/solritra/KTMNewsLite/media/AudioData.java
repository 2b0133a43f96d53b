/*
 * Wraps a byte array, keeping the caller's reference rather than a copy.
 */
package solritra.KTMNewsLite.media;

public class AudioData {
    public byte[] bytes;

    public AudioData(byte[] bytes) {
        this.bytes = bytes;
    }
}
