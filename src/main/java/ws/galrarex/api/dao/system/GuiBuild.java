/*
 * Describes a stored GUI client build whose binary data lives in the GUI build bucket; build
 * numbers are unique and sort the builds by default.
 */
package ws.galrarex.api.dao.system;

import ws.galrarex.api.dao.shared.SoftwareBuildObservable;
import ws.galrarex.api.dao.system.shared.GuiBuildCreateParams;
import ws.galrarex.api.s3.GalraRexBucket;
import ws.galrarex.api.s3.PersistsBinaryData;
import ws.galrarex.api.s3.PersistsToGalraRexBucket;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Database model of a build of the GUI client.
 */
@PersistsToGalraRexBucket(GalraRexBucket.GUI_BUILD)
@UniqueIndexes({ @Index("buildNumber") })
@DefaultSortSpecification({ @SortBy("buildNumber") })
public interface GuiBuild extends DatabaseBean, SoftwareBuildObservable<GuiBuild>, GuiBuildCreateParams<GuiBuild>,
                                  PersistsBinaryData<GuiBuild> {

    // The unique index and default sort name "buildNumber" as a string literal, so that literal
    // must keep matching the build number property name.
    String LATEST = "latest";

    /**
     * @return true for the latest build, the one clients upgrade to
     */
    @DefaultBooleanValue(true)
    boolean isLatest();

    // The getter's annotation defaults this flag to true, so a build counts as the latest unless
    // it is set otherwise.
    GuiBuild setLatest(boolean latest);

}
