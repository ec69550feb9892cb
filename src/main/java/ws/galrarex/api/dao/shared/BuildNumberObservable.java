package ws.galrarex.api.dao.shared;

/**
 * A bean that carries the build number of a piece of software.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface BuildNumberObservable<T> {

    String BUILD_NUMBER = "buildNumber";

    int getBuildNumber();

    T setBuildNumber(int buildNumber);

}
