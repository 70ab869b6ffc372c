package com.seltenix.admin.das;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.seltenix.admin.das.xml.BrokerDetails;
import com.seltenix.admin.das.xml.BrokerDetailsArray;
import com.seltenix.admin.das.xml.K2AdminServiceInfo;
import com.seltenix.admin.das.xml.K2BrokerServiceInfo;
import com.seltenix.admin.das.xml.K2IndexServiceInfo;
import com.seltenix.admin.das.xml.K2ServerServiceInfo;
import com.seltenix.admin.das.xml.K2TicketServiceInfo;
import com.seltenix.admin.das.xml.K2ViewServiceInfo;
import com.seltenix.admin.das.xml.TicketDetails;
import com.seltenix.admin.das.xml.TicketDetailsArray;

import org.junit.Test;

/** Jobs 15 and 17 of XML, the service and attach records, against the stand-in. */
public class XMLServicesTest extends StandInCase
{
  private XML xml;

  private void services() throws Exception
  {
    xml = das.getXML();
    K2AdminServiceInfo admin = xml.getAdminServiceArgs();
    admin.alias = "hostb";
    admin.host = "127.0.0.2";
    admin.port = 9950;
    admin.type = 2;
    admin.email = "admin@hostb";
    xml.setAdminService(true, admin);
    K2BrokerServiceInfo broker = xml.getBrokerServiceArgs();
    broker.alias = "broker1";
    broker.hostAlias = "hostb";
    broker.port = 9900;
    broker.maxSearchTime = 30;
    broker.limitReplication = 1;
    xml.setBrokerService(true, broker);
    K2ServerServiceInfo server = xml.getServerServiceArgs();
    server.alias = "server1";
    server.hostAlias = HOST;
    server.port = 9920;
    server.threads = 8;
    server.enableQueuePolling = 1;
    xml.setServerService(true, server);
    K2TicketServiceInfo ticket = xml.getTicketServiceArgs();
    ticket.alias = "ticket1";
    ticket.hostAlias = HOST;
    ticket.port = 40910;
    ticket.filterExtUserParam = 1;
    xml.setTicketService(true, ticket);
    K2IndexServiceInfo index = xml.getIndexServiceArgs();
    index.alias = "index1";
    index.hostAlias = "hostb";
    index.port = 40930;
    index.accessType = K2IndexServiceInfo.IndexAccessType_Admin;
    xml.setIndexService(true, index);
  }

  @Test
  public void serviceRecords() throws Exception
  {
    services();
    K2AdminServiceInfo admin = xml.getAdminServiceInfo("hostb");
    assertEquals("127.0.0.2:9950", admin.getServerSpec());
    assertEquals("admin@hostb", admin.email);
    K2BrokerServiceInfo broker = xml.getBrokerServiceInfo("broker1");
    assertEquals("127.0.0.2:9900", broker.getServerSpec());
    assertEquals(30, broker.maxSearchTime);
    assertEquals(1, broker.limitReplication);
    // The broker reads as online right after it is set, with no separate start call.
    assertEquals(XML.Service_Online, broker.getState());
    K2ServerServiceInfo server = xml.getServerServiceInfo("server1");
    assertEquals(8, server.threads);
    assertEquals(1, server.enableQueuePolling);
    assertEquals(1, xml.getTicketServiceInfo("ticket1").filterExtUserParam);
    assertEquals(40910, xml.getTicketServiceInfo("ticket1").port);
    K2IndexServiceInfo index = xml.getIndexServiceInfo("index1");
    assertEquals("127.0.0.2:40930", index.getServerSpec());
    assertEquals(40930, index.port);
    assertEquals(K2IndexServiceInfo.IndexAccessType_Admin, index.accessType);

    K2ViewServiceInfo view = xml.getViewServiceArgs();
    view.cacheDir = "/var/cache/view";
    view.cacheEntryLifeTime = 600;
    // View service settings are stored against the server alias server1.
    xml.setViewServiceInfo("server1", view);
    assertEquals("/var/cache/view", xml.getViewServiceInfo("server1").cacheDir);
    assertEquals(600, xml.getViewServiceInfo("server1").cacheEntryLifeTime);

    assertEquals(XML.Service_Online, xml.checkServiceState("server1", (short) 5));
    // Deleting the broker makes both a later read and a second delete fail with
    // K2Error_HandleNotFound.
    xml.deleteService("broker1", (short) 4);
    assertFails("K2Error_HandleNotFound", () -> xml.getBrokerServiceInfo("broker1"));
    assertFails("K2Error_HandleNotFound", () -> xml.deleteService("broker1", (short) 4));
    assertFails("K2Error_MissingArgs", () -> xml.setBrokerService(true, null));
  }

  @Test
  public void serverSpecOfEachServiceType() throws Exception
  {
    services();
    // Each alias is looked up with its own type code; for index1 with type 8 the result is an
    // empty string, though getIndexServiceInfo gives a spec for it.
    assertEquals("127.0.0.2:9950", xml.getServerSpec("hostb", (short) 1));
    assertEquals("127.0.0.2:9900", xml.getServerSpec("broker1", (short) 4));
    assertEquals("127.0.0.1:9920", xml.getServerSpec("server1", (short) 5));
    assertEquals("127.0.0.1:40910", xml.getServerSpec("ticket1", (short) 2));
    assertEquals("", xml.getServerSpec("index1", (short) 8));
  }

  @Test
  public void attachments() throws Exception
  {
    services();
    // broker2 was never registered as a service, yet attaching it is accepted and counted among
    // broker1's children.
    for (String child : new String[] { "broker2", "server1" })
    {
      BrokerDetails details = xml.getBrokerArgs();
      details.alias = child;
      details.type = (short) (child.startsWith("broker") ? 4 : 5);
      details.collThread = 3;
      xml.setAttachBrokerInfo("broker1", true, details);
    }
    BrokerDetailsArray children = xml.getAttachBrokerInfo("broker1", null);
    assertEquals(2, children.getCount());
    assertEquals(3, children.at(1).collThread);
    // The second child, server1, carries the spec taken from its own service record.
    assertEquals("127.0.0.1:9920", children.at(1).serverSpec);
    // A type filter of 5 lists only server1; broker2 was attached with type 4.
    assertArrayEquals(new String[] { "server1" }, xml.getAttachListBrokerInfo("broker1", (short) 5));
    // Filtering by the loopback host name leaves one of the two children.
    assertEquals(1, xml.getAttachBrokerInfo("broker1", HOST).getCount());

    for (String alias : new String[] { "ticket1", "ticket2" })
    {
      TicketDetails details = xml.getAttachTicketArgs();
      details.alias = alias;
      details.threads = 5;
      xml.setAttachTicketInfo("server1", (short) 5, true, details);
    }
    TicketDetailsArray tickets = xml.getAttachTicketInfo("server1", (short) 5, null);
    assertEquals(2, tickets.getCount());
    assertEquals(5, tickets.at(1).threads);
    assertArrayEquals(new String[] { "ticket1", "ticket2" }, xml.getAttachListTicketInfo("server1", (short) 5));

    // Detaching removes the named child only; ticket2 stays attached to server1.
    xml.detachService("server1", (short) 5, "ticket1");
    assertArrayEquals(new String[] { "ticket2" }, xml.getAttachListTicketInfo("server1", (short) 5));
    xml.detachService("broker1", (short) 4, "broker2");
    // After broker2 is detached, a type argument of 0 still returns server1.
    assertArrayEquals(new String[] { "server1" }, xml.getAttachListBrokerInfo("broker1", (short) 0));
    assertFails("K2Error_MissingArgs", () -> xml.setAttachTicketInfo("server1", (short) 5, true, null));
  }
}
