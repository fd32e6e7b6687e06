/*
 * Builds a table indexed by EWDPropriete ordinal that turns five properties into the codes 1 to 5,
 * so code can switch on them; every other property keeps 0.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;

class PropertyCodeMap
{
  static final int[] propertyCodes;

  static
  {
    propertyCodes = new int[EWDPropriete.values().length];

    // Each entry has its own try, so a constant absent from EWDPropriete at run time leaves only
    // its slot at 0 and does not fail class initialisation.
    try
    {
      propertyCodes[EWDPropriete.PROP_TYPECODEBARRES.ordinal()] = 1;
    }
    catch (NoSuchFieldError ex) {}
    try
    {
      propertyCodes[EWDPropriete.PROP_TYPECONTENU.ordinal()] = 2;
    }
    catch (NoSuchFieldError ex) {}
    try
    {
      propertyCodes[EWDPropriete.PROP_OPTIONS.ordinal()] = 3;
    }
    catch (NoSuchFieldError ex) {}
    try
    {
      propertyCodes[EWDPropriete.PROP_CONTENU.ordinal()] = 4;
    }
    catch (NoSuchFieldError ex) {}
    try
    {
      propertyCodes[EWDPropriete.PROP_VALEURBRUTE.ordinal()] = 5;
    }
    catch (NoSuchFieldError ex)
    {
    }
  }
}
