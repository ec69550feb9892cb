package ws.galrarex.api.dao.system;

import ws.galrarex.api.dao.shared.DateCreatedObservable;
import ws.galrarex.api.s3.GalraRexBucket;
import ws.galrarex.api.s3.PersistsBinaryData;
import ws.galrarex.api.s3.PersistsToGalraRexBucket;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Database model of an end user license agreement; each upload is a new generation.
 */
@PersistsToGalraRexBucket(GalraRexBucket.EULA)
@UniqueIndexes({ @Index(Eula.GEN_NUMBER) })
@DefaultSortSpecification({ @SortBy(Eula.GEN_NUMBER) })
public interface Eula extends DatabaseBean, DateCreatedObservable<Eula>, PersistsBinaryData<Eula> {

    String GEN_NUMBER = "genNumber";
    String LATEST = "latest";

    /**
     * @return the generation of the EULA, counting from 1
     */
    @DefaultIntegerValue(1)
    int getGenNumber();

    Eula setGenNumber(int genNumber);

    /**
     * @return true for the latest generation, the one users must accept
     */
    @DefaultBooleanValue(true)
    boolean isLatest();

    Eula setLatest(boolean latest);

}
