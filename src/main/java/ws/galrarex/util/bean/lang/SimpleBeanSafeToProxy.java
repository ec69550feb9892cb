package ws.galrarex.util.bean.lang;

/* <p>Marker interface for simple beans that are safe to proxy.</p> */
public interface SimpleBeanSafeToProxy
{}
