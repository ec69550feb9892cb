package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * This represents a property key/value pair filter which uniquely identifies a resource.
 */
public interface GetBeanFilter extends BeanFilter<GetBeanFilter>, SimpleBeanSafeToProxy {}
