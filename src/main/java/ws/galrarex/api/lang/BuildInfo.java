package ws.galrarex.api.lang;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * Identifies the build used to deploy the current service.
 */
public interface BuildInfo
  extends SimpleBeanSafeToProxy
{
  /**
   * Property-name keys spelled to match the getters below, for code that refers to a property by
   * string.
   */
  public static final String DATE = "date";
  public static final String PATH = "path";
  public static final String BUILD_NUMBER = "buildNumber";

  /**
   * The date in which the current build was created.
   * 
   * @return The date.
   */
  public long getDate();

  /**
   * Setters return a BuildInfo, so calls can be chained.
   */
  public BuildInfo setDate(long date);

  /**
   * The build's path.
   * 
   * @return The path.
   */
  @MaxStringLength(512)
  public String getPath();

  public BuildInfo setPath(String path);

  /**
   * The build number assigned at the time of the build.
   * 
   * @return The build number.
   */
  public int getBuildNumber();

  public BuildInfo setBuildNumber(int buildNumber);
}
