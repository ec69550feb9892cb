/*
 * Mutable implementation of ExecutedMigration that stores only the migration name and passes its
 * interface type to BaseIdentifiable.
 */
package ws.galrarex.util.db.migrate.dao;

import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The {@link ExecutedMigration} implementation
 *
 */
public final class ExecutedMigrationImpl
    extends BaseIdentifiable
    implements ExecutedMigration {

    /**
     * volatile so that a name set on one thread is seen by readers on other threads.
     */
    private volatile String m_name;

    /**
     * Single constructor
     */
    public ExecutedMigrationImpl() {

        super(ExecutedMigration.class);
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {

        return m_name;
    }

    /** {@inheritDoc} */
    @Override
    public ExecutedMigration setName(
            final String value) {

        m_name = value;
        return this;
    }

}
