/*
 * Checks the static helpers of VString, HtmlFormHelper and ArrayConversion, both on plain inputs
 * and on inputs they must refuse or fall back from.
 */
package com.seltenix.administration.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import org.junit.Test;

public class StringHelpersTest
{
  @Test
  public void splitJoinAndReplace()
  {
    // split keeps the empty field after a trailing separator, which gives three elements.
    assertArrayEquals(new String[] { "a", "b", "" }, VString.split("a::b::", "::"));
    assertArrayEquals(new String[] { "one", "two words" }, VString.splitQuoted("one \"two words\""));
    assertEquals("a, b", VString.join(new String[] { "a", "b" }, ", "));
    assertEquals("x-y-z", VString.replace("x+y+z", "+", "-"));
  }

  @Test
  public void escapeAndEncryption()
  {
    assertEquals("it''s", VString.escapeSingleQuote("it's"));
    // When a character is given, the quote is prefixed by it instead of doubled.
    assertEquals("it\\'s", VString.escapeSingleQuote("it's", '\\'));
    String secret = "Pass~word z";
    // The round trip must hold for punctuation and spaces as well as for letters.
    assertEquals(secret, VString.decrypt(VString.encrypt(secret)));
    assertEquals("Ufxx", VString.encrypt("Pass"));
  }

  @Test
  public void versionAndAddressParsing()
  {
    // The argument is 531, built as 2 times 256 plus 1 times 16 plus 3, and the helper is expected
    // to render it as 2.1.3.
    assertEquals("2.1.3", VString.getVersionString(2 * 256 + 16 + 3));
    assertEquals("host", VString.parseHost("host:9950"));
    assertEquals(9950, VString.parsePort("host:9950"));
    // A port that is not a number yields 0, and an address with no colon yields a null host.
    assertEquals(0, VString.parsePort("host:port"));
    assertEquals(null, VString.parseHost("host"));
  }

  @Test
  public void formHelpersFallBackOnBadValues()
  {
    assertEquals(7, HtmlFormHelper.checkInt("seven", 7));
    assertEquals(12, HtmlFormHelper.checkShort("12", (short) 0));
    assertEquals("", HtmlFormHelper.checkString(null));
    assertEquals(true, HtmlFormHelper.getCheckbox("on"));
  }

  @Test
  public void arrayConversionRefusesUnequalArrays()
  {
    Hashtable table = ArrayConversion.getHashtable(new String[] { "k" }, new String[] { "v" });
    assertEquals("v", table.get("k"));
    try
    {
      ArrayConversion.getHashtable(new String[] { "k" }, new String[0]);
      fail("unequal arrays accepted");
    }
    catch (RuntimeException e)
    {
      assertEquals("Unequal # of keys and values", e.getMessage());
    }
  }
}
