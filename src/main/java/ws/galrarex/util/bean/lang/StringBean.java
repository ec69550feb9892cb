/*
 * Bean holding one string property, which is the default sort key and is limited by
 * MaxStringLength's default length.
 */
package ws.galrarex.util.bean.lang;

import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

@DefaultSortSpecification(@SortBy(StringBean.PROP))
public interface StringBean
  extends Identifiable
{
  public static final String PROP = "prop";

  @MaxStringLength
  public String getProp();

  public StringBean setProp(String value);
}
