/*
 * Describes a reply that pairs one GuiBuild result with three strings naming an S3 location: a
 * region, a bucket and an object key. Each setter returns the response itself, so the three values
 * can be set in one chain.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.system.GuiBuild;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;
import ws.galrarex.util.bean.lang.MaxStringLength;

public interface GetLatestGuiBuildResponse extends GetBeanRestResponse<GuiBuild> {
    GuiBuild getResult();

    /**
     * Each constant holds the property name of the getter after it, which is the getter name
     * without its get prefix.
     */
    String GUI_BUILD_S3_REGION = "guiBuildS3Region";
    @MaxStringLength
    String getGuiBuildS3Region();
    GetLatestGuiBuildResponse setGuiBuildS3Region(String region);

    String GUI_BUILD_S3_BUCKET = "guiBuildS3Bucket";
    @MaxStringLength
    String getGuiBuildS3Bucket();
    GetLatestGuiBuildResponse setGuiBuildS3Bucket(String bucket);

    String GUI_BUILD_S3_OBJECT = "guiBuildS3Object";
    @MaxStringLength
    String getGuiBuildS3Object();
    GetLatestGuiBuildResponse setGuiBuildS3Object(String object);
}
