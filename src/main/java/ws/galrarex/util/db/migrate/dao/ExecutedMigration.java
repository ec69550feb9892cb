package ws.galrarex.util.db.migrate.dao;

import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * Tracks which database migration files where executed
 *
 */
@UniqueIndexes( {
        // The unique index on name means a migration name can be recorded only once; a second row
        // with the same name breaks the index.
        @Index({ ExecutedMigration.NAME }),
})
public interface ExecutedMigration
    extends DatabaseBean {

    /** The name of the field in this bean */
    static final String NAME = "name";

    /**
     * @return The unique name of the migration
     */
    @MaxStringLength
    String getName();

    /**
     * @param name The value to set
     * @return This instance, for chaining
     */
    ExecutedMigration setName(
            String name);

}
