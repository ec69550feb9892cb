/*
 * Describes one command-line option as a chainable bean whose setters return the option itself,
 * with name and description inherited from shared interfaces. The string constants repeat the
 * property names that the getters imply, for example "sortGroup" for getSortGroup, so code can
 * name a property as text.
 */
package ws.galrarex.api.cli;

import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface CommandLineOption extends SimpleBeanSafeToProxy, NameObservable<CommandLineOption>,
                                           DescriptionObservable<CommandLineOption> {

    String FULL_NAME = "fullName";
    String UNARY = "unary";
    String VALUE = "value";
    String REQUIRED = "required";
    String TYPE_OF_VALUE = "typeOfValue";
    String SORT_GROUP = "sortGroup";

    @MaxStringLength
    String getFullName();

    CommandLineOption setFullName(String fullName);

    boolean isUnary();

    CommandLineOption setUnary(boolean unary);

    /**
     * The value is the only optional property here, and its limit is 12 * 1024 = 12288 characters,
     * while full name and type of value use the annotation's default limit.
     */
    @Optional
    @MaxStringLength(12 * 1024)
    String getValue();

    CommandLineOption setValue(String value);

    boolean isRequired();

    CommandLineOption setRequired(boolean required);

    @MaxStringLength
    String getTypeOfValue();

    CommandLineOption setTypeOfValue(String typeOfValue);

    int getSortGroup();

    CommandLineOption setSortGroup(int sortGroup);
}
