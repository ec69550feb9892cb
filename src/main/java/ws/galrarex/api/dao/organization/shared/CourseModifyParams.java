package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * The modifiable fields of a training course.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface CourseModifyParams<T> extends NameObservable<T>, DescriptionObservable<T> {

    /**
     * Property name of getUrl. Unlike the name, which takes the annotation's default limit, the
     * URL sets 512 explicitly.
     */
    String URL = "url";

    /**
     * Where the course is taken.
     */
    @MaxStringLength(512)
    String getUrl();

    T setUrl(String url);

}
