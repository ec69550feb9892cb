/*
 * Form model with a division id, a group id and seven numbered code and password string pairs.
 * Each pair has a getter, a setter returning the bean for chaining, and constants whose values are
 * the property names, such as CODE3 = "code3" for getCode3. NUM_ENTRIES holds the pair count and
 * must stay equal to it.
 */
package ws.galrarex.api.gui;

import java.util.UUID;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.util.bean.db.NotBeanProperty;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface RegisterDevicesBean
	extends SimpleBeanSafeToProxy, Identifiable
{
	/**
	 * Constant values equal the property names, so "code" + n and "password" + n give the same
	 * strings as CODEn and PASSWORDn, for example "code" + 5 gives code5.
	 */
	String DIVISION_ID = "divisionId";
	String GROUP_ID = "groupId";
	// Code/password entries
	String CODE1 = "code1";
	String PASSWORD1 = "password1";
	String CODE2 = "code2";
	String PASSWORD2 = "password2";
	String CODE3 = "code3";
	String PASSWORD3 = "password3";
	String CODE4 = "code4";
	String PASSWORD4 = "password4";
	String CODE5 = "code5";
	String PASSWORD5 = "password5";
	String CODE6 = "code6";
	String PASSWORD6 = "password6";
	String CODE7 = "code7";
	String PASSWORD7 = "password7";
	// Number of entries
	@NotBeanProperty
	int NUM_ENTRIES = 7;

	/**
	 * The two ids point to a division and a group through References; nothing here ties the group
	 * to that division.
	 */
	@References(OrganizationDivision.class)
	UUID getDivisionId();
	RegisterDevicesBean setDivisionId ( UUID divisionId );

	@References(OrganizationGroup.class)
	UUID getGroupId();
	RegisterDevicesBean setGroupId ( UUID groupId );

	// Code/password entries

	@MaxStringLength
	String getCode1();
	RegisterDevicesBean setCode1 ( String code );

	@MaxStringLength
	String getPassword1();
	RegisterDevicesBean setPassword1 ( String password );

	@MaxStringLength
	String getCode2();
	RegisterDevicesBean setCode2 ( String code );

	@MaxStringLength
	String getPassword2();
	RegisterDevicesBean setPassword2 ( String password );

	@MaxStringLength
	String getCode3();
	RegisterDevicesBean setCode3 ( String code );

	@MaxStringLength
	String getPassword3();
	RegisterDevicesBean setPassword3 ( String password );

	@MaxStringLength
	String getCode4();
	RegisterDevicesBean setCode4 ( String code );

	@MaxStringLength
	String getPassword4();
	RegisterDevicesBean setPassword4 ( String password );

	@MaxStringLength
	String getCode5();
	RegisterDevicesBean setCode5 ( String code );

	@MaxStringLength
	String getPassword5();
	RegisterDevicesBean setPassword5 ( String password );

	@MaxStringLength
	String getCode6();
	RegisterDevicesBean setCode6 ( String code );

	@MaxStringLength
	String getPassword6();
	RegisterDevicesBean setPassword6 ( String password );

	@MaxStringLength
	String getCode7();
	RegisterDevicesBean setCode7 ( String code );

	@MaxStringLength
	String getPassword7();
	RegisterDevicesBean setPassword7 ( String password );
}
