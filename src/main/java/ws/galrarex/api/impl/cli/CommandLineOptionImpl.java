/*
 * Holds the settings of one command-line option as mutable fields behind the CommandLineOption
 * interface, with a getter and a setter for each. Every accessor is synchronized on the instance,
 * so single reads and writes from different threads are serialized and see each other's latest
 * values. A chain of setter calls is not atomic as a whole, though, and another thread can read
 * the option between two of them. Setters store the argument as given with no checks, so null
 * strings and any int are accepted.
 */
package ws.galrarex.api.impl.cli;

import ws.galrarex.api.cli.CommandLineOption;

public final class CommandLineOptionImpl implements CommandLineOption {

    @Override
    public synchronized String getDescription() {
        return m_description;
    }

    @Override
    public synchronized CommandLineOption setDescription(String value) {
        m_description = value;
        return this;
    }

    @Override
    public synchronized String getFullName() {
        return m_fullName;
    }

    @Override
    public synchronized CommandLineOption setFullName(String value) {
        m_fullName = value;
        return this;
    }

    @Override
    public synchronized String getName() {
        return m_name;
    }

    @Override
    public synchronized CommandLineOption setName(String value) {
        m_name = value;
        return this;
    }

    @Override
    public synchronized boolean isRequired() {
        return m_required;
    }

    @Override
    public synchronized CommandLineOption setRequired(boolean value) {
        m_required = value;
        return this;
    }

    @Override
    public synchronized int getSortGroup() {
        return m_sortGroup;
    }

    @Override
    public synchronized CommandLineOption setSortGroup(int value) {
        m_sortGroup = value;
        return this;
    }

    @Override
    public synchronized String getTypeOfValue() {
        return m_typeOfValue;
    }

    @Override
    public synchronized CommandLineOption setTypeOfValue(String value) {
        m_typeOfValue = value;
        return this;
    }

    @Override
    public synchronized boolean isUnary() {
        return m_unary;
    }

    @Override
    public synchronized CommandLineOption setUnary(boolean value) {
        m_unary = value;
        return this;
    }

    @Override
    public synchronized String getValue() {
        return m_value;
    }

    @Override
    public synchronized CommandLineOption setValue(String value) {
        m_value = value;
        return this;
    }

    /**
     * Until set, the String fields are null, the booleans false and the sort group 0.
     */
    private String m_description;
    private String m_fullName;
    private String m_name;
    private boolean m_required;
    private int m_sortGroup;
    private String m_typeOfValue;
    private boolean m_unary;
    private String m_value;

    public static final int API_CHECKSUM = -998616917;
}
