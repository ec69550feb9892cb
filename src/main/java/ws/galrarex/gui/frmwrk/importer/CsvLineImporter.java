/*
 * Splits one comma-separated line into trimmed values and writes them, in order, into the named
 * properties of a bean. Each value is converted by the type that the property's getter returns:
 * UUIDs go through the ID resolver, while strings, enums, numbers and dates are parsed here.
 * Values are consumed as they are read, so successive read calls continue where the previous one
 * stopped.
 */
package ws.galrarex.gui.frmwrk.importer;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.lang.reflect.ReflectUtils;

final class CsvLineImporter
  implements LineImporter
{
  CsvLineImporter(IdResolver idResolver, String line)
  {
    Validations.verifyNotNull("ID resolver", idResolver);
    Validations.verifyNotNull("Line", line);
    // Quoted fields are rejected because the plain comma split below cannot handle quoting.
    if (line.contains("\""))
    {
      throw new IllegalArgumentException("Line contains quote character (\"): "+line);
    }
    // String.split drops trailing empty fields, so "a,b,," gives two values; props left over then
    // receive null.
    for (final String value: line.split(","))
    {
      // Byte-order marks and non-breaking spaces are removed because trim does not strip them.
      m_values.add(value.trim().replace("\uFEFF", "").replace("\u00A0", ""));
    }

    m_idResolver = idResolver;
  }

  @Override
  public void read(SimpleBeanSafeToProxy destination, List<String> props)
  {
    Validations.verifyNotNull("Destination", destination);
    Validations.verifyNotEmptyCollection("Props", props);

    // Props pair with values by position; the first prop takes the first remaining value.
    for (final String prop: props)
    {
      final String value;
      if (m_values.isEmpty())
      {
        value = null;
      }
      else
      {
        // Removing the value shrinks this importer's state, so a second read call continues with
        // the next column.
        value = m_values.remove(0);
      }

      try
      {
        read(destination, prop, value);
      }
      catch (final Exception ex)
      {
        // The wrapper names the failing prop and value, for example "Failed to read prop age with
        // value x.".
        throw new RuntimeException(
          "Failed to read prop "+prop+" with value "+value+".", ex);
      }
    }
  }

  private void read(
    SimpleBeanSafeToProxy destination, 
    String prop, 
    String value)
    throws Exception
  {
    final Method writer = BeanUtils.getWriter(destination.getClass(), prop);
    // The setter is invoked reflectively with the converted value; a null sent to a primitive
    // setter makes invoke fail.
    writer.invoke(destination, getValue(destination, prop, value));
    LOG.info(
      "Imported into "+BeanFactory.getApi(destination.getClass()).getSimpleName()+
      "."+prop+": "+value);
  }

  private Object getValue(
    SimpleBeanSafeToProxy destination, 
    String prop, 
    String value)
  {
    // Empty or blank cells become null rather than being parsed.
    if ((null == value) || (value.trim().isEmpty()))
    {
      return null;
    }

    final Method reader = BeanUtils.getReader(destination.getClass(), prop);
    // Primitives map to their wrappers, so int and Integer properties take the same branch.
    final Class<?> type = 
      ReflectUtils.toNonPrimitiveType(reader.getReturnType());

    if (UUID.class == type)
    {
      // UUID properties may hold either a literal UUID or a name that the resolver looks up.
      return m_idResolver.resolve(destination, prop, value);
    }

    if (String.class == type)
    {
      return value;
    }

    if (type.isEnum())
    {
      return ReflectUtils.enumValueOf(type, value);
    }

    if (Integer.class.isAssignableFrom(type))
    {
      return Integer.parseInt(value);
    }

    if (Float.class.isAssignableFrom(type))
    {
      return Float.parseFloat(value);
    }

    if (Double.class.isAssignableFrom(type))
    {
      return Double.parseDouble(value);
    }

    // Long values are tried first as epoch milliseconds, then as an MM/dd/yyyy date, which is
    // parsed in the default time zone and returned as its millisecond value.
    if (Long.class.isAssignableFrom(type))
    {
      try
      {
        return Long.parseLong(value);
      }
      catch (RuntimeException e)
      {
        Validations.verifyNotNull("Date was not a long.  No problem.", e);
        //Try a date format, which will result in a long if successful.
        try
        {
          return new SimpleDateFormat("MM/dd/yyyy").parse(value).getTime();
        }
        catch (Exception ex)
        {
          throw new RuntimeException(
            "Date not millis since epoch, nor is it in MM/dd/yyyy format.", ex);
        }
      }
    }

    // Any other property type has no conversion and fails.
    throw new UnsupportedOperationException("No code to support: "+type);
  }

  /**
   * Cell values still waiting to be read, in column order.
   */
  private final List<String> m_values = new ArrayList<>();
  private final IdResolver m_idResolver;

  private static final Logger LOG = Logger.getLogger(CsvLineImporter.class);
}
