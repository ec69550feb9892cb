package ws.galrarex.api.s3;

/**
 * A bean whose binary data is kept in a {@link GalraRexBucket bucket}, named on the bean's type by
 * {@link PersistsToGalraRexBucket}.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface PersistsBinaryData<T> {

    String DOWNLOAD_LENGTH = "downloadLength";

    /**
     * @return the length in bytes of the binary data
     */
    int getDownloadLength();

    T setDownloadLength(int downloadLength);

}
