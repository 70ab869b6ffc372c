package com.seltenix.admin.das;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.seltenix.admin.AdminException;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.security.k2.K2User;

import org.junit.Test;

/**
 * Rules that hold before any request goes out: the spec names a port where nothing listens, so a
 * request that was sent would fail to connect instead.
 */
public class NoServerRulesTest
{
  private final DAS das = newDAS();

  private static DAS newDAS()
  {
    RemoteContext context = new RemoteContext();
    context.setServerSpec("127.0.0.1:1");
    return new DAS(context, "en_US", new K2User("admin", "secret"));
  }

  @Test
  public void convert2IPKeepsAddressesAndUnresolvedNames()
  {
    // An IP literal passes through unchanged, and a name that does not resolve is kept as given
    // instead of being dropped; a null array gives null.
    assertArrayEquals(new String[] { "10.0.0.7", "no-such-host" },
      das.convert2IP(new String[] { "10.0.0.7", "no-such-host" }));
    assertEquals(null, das.convert2IP(null));
  }

  @Test
  public void eachQueryParseCodeNamesItsOwnConstant()
  {
    // The neighbouring codes -2503 and -2504 map to different names.
    assertEquals("VPIError_QueryParseMissingCloseQuotes", das.getErrorMessage((short) -2503));
    assertEquals("VPIError_QueryParseInvalidOperator", das.getErrorMessage((short) -2504));
  }

  @Test
  public void getServerSpecOfAnEmptyHostIsEmpty() throws Exception
  {
    // An empty host gives an empty spec.
    assertEquals("", das.getXML().getServerSpec("", (short) 1));
  }

  @Test
  public void nullRecordsFailWithMissingArgs() throws Exception
  {
    try
    {
      // Null records fail with K2Error_MissingArgs before anything is sent.
      das.setHostDomainInfo(null);
      fail("null host domain info accepted");
    }
    catch (AdminException e)
    {
      assertEquals("K2Error_MissingArgs", e.getMessage());
    }
    try
    {
      das.getXML().setAdminService(false, null);
      fail("null admin service accepted");
    }
    catch (AdminException e)
    {
      assertEquals("K2Error_MissingArgs", e.getMessage());
    }
  }
}
