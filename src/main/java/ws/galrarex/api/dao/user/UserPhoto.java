package ws.galrarex.api.dao.user;

import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.user.shared.UserPhotoCreateParams;
import ws.galrarex.api.s3.GalraRexBucket;
import ws.galrarex.api.s3.PersistsBinaryData;
import ws.galrarex.api.s3.PersistsToGalraRexBucket;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Database model of a photo of a user.
 */
@PersistsToGalraRexBucket(GalraRexBucket.USER_PHOTO)
@NonUniqueIndexes({ @Index("userId") })
@DefaultSortSpecification({ @SortBy("dateRegistered") })
public interface UserPhoto extends DatabaseBean, DateRegisteredObservable<UserPhoto>,
                                   UserPhotoCreateParams<UserPhoto>, PersistsBinaryData<UserPhoto> {
}
