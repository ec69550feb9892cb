package ws.galrarex.util.bean.db;

import ws.galrarex.util.bean.lang.Identifiable;

/* <p>Indicates that a bean is suitable for database storage and has a key based on a UUID.</p> */
public interface DatabaseBean extends Identifiable {}
