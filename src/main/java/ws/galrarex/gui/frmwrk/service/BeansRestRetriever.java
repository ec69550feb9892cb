/*
 * Extends bean retrieval for database beans with create, modify and delete. Modify takes either
 * the names of changed properties or the original and modified beans.
 */
package ws.galrarex.gui.frmwrk.service;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.util.bean.db.DatabaseBean;

public interface BeansRestRetriever<B extends DatabaseBean> extends
        BeansRetriever<B> {
    public RestResponse create(final B t);

    public void modify(final B t, final String... modifiedPropertyNames);

    public void modify(final B original, final B modified);

    public void delete(final UUID id);
}
