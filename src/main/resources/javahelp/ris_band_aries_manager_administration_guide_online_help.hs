<?xml version='1.0' encoding='ISO-8859-1' ?>
<!DOCTYPE helpset
  PUBLIC "-//Sun Microsystems Inc.//DTD JavaHelp HelpSet Version 2.0//EN"
         "http://java.sun.com/products/javahelp/helpset_2_0.dtd">
<helpset version="2.0">
  <title>GalraRex Administration Guide</title>
  <maps>
    <homeID>overview</homeID>
    <mapref location="map.jhm"/>
  </maps>
  <presentation default="true">
    <name>main</name>
    <size width="700" height="500"/>
    <title>GalraRex Administration Guide</title>
  </presentation>
</helpset>
