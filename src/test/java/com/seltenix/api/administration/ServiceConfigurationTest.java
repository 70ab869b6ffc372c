/*
 * Exercises the admin, broker, server and index service configurations against the DAS served by
 * the DasStandIn. Each test saves a configuration through its persistence layer, reads it into a
 * fresh object, changes some fields and list entries, and saves and re-reads it. It then drives
 * the service's state with command, deletes it and checks the refusal that follows. The static
 * helpers build list entries, while slave, broker and server save whole services so the admin
 * views have something to list. List setters take an index: END appends, and an existing index
 * replaces that entry.
 */
package com.seltenix.api.administration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.seltenix.admin.das.DAS;
import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.xml.CollDetails;
import com.seltenix.admin.das.xml.K2TicketServiceInfo;
import com.seltenix.api.administration.support.BrokeredService;
import com.seltenix.api.administration.support.CollectionStatistics;
import com.seltenix.api.administration.support.IpFilter;
import com.seltenix.api.administration.support.ParametricIndexStatistics;
import com.seltenix.api.administration.support.ProfileNet;
import com.seltenix.api.administration.support.ProfileService;
import com.seltenix.api.administration.support.ProfileStyle;
import com.seltenix.api.administration.support.QueryLog;
import com.seltenix.api.administration.support.ServerIndex;
import com.seltenix.api.administration.support.TicketService;
import com.seltenix.api.administration.support.ViewSession;
import com.seltenix.api.administration.vadmin.VA_VAdminConnection;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.security.k2.K2User;

import org.junit.Test;

/** Jobs 28 to 32: the admin connection and the service configurations, against the stand-in. */
public class ServiceConfigurationTest extends ConfigurationCase
{
  /**
   * An index past the end of any list; the list setters append at it, as the two-entry lists read
   * back show.
   */
  private static final int END = Integer.MAX_VALUE;

  /**
   * A full mask, so each filter covers exactly one address.
   */
  private static IpFilter filter(String address)
  {
    IpFilter filter = new IpFilter();
    filter.setIpAddress(address);
    filter.setIpMask("255.255.255.255");
    return filter;
  }

  /**
   * The timeout is fixed, and tests tell tickets apart by alias and thread count.
   */
  private static TicketService ticket(String alias, int threads)
  {
    TicketService ticket = new TicketService();
    ticket.setTicketAlias(alias);
    ticket.setThreads(threads);
    ticket.setConnectionTimeOut(30L);
    return ticket;
  }

  /**
   * Collection threads on this entry are read back as an Integer, unlike the long threads of
   * ServerIndex.
   */
  private static BrokeredService child(String alias, int threads)
  {
    BrokeredService child = new BrokeredService();
    child.setServiceAlias(alias);
    child.setCollectionThreads(threads);
    return child;
  }

  /**
   * threads is a long here, which is why reads compare it with Long.valueOf.
   */
  private static ServerIndex index(String alias, String state, long threads)
  {
    ServerIndex index = new ServerIndex();
    index.setAlias(alias);
    index.setState(state);
    index.setThreads(threads);
    return index;
  }

  /**
   * Saves an admin service on a second host alias, with its own port and an email built from the
   * alias. It reads back as ADMINTYPE_SLAVE, while the one on HOST reads as ADMINTYPE_MASTER, and
   * it adds an entry to both the alias list and the host list of the connection.
   */
  private AdminServiceConfiguration slave(String alias) throws Exception
  {
    AdminServiceConfiguration slave = new AdminServiceConfiguration(admin);
    slave.setAlias(alias);
    slave.setHostAlias("127.0.0.2");
    slave.setPort(9950L);
    slave.setEmail("admin@" + alias);
    slave.getPersistenceLayer().save(slave);
    return slave;
  }

  /**
   * Saves a minimal broker on the given host so the admin views have a broker to list under that
   * host.
   */
  private void broker(String alias, String host) throws Exception
  {
    BrokerServiceConfiguration broker = new BrokerServiceConfiguration(admin);
    broker.setAlias(alias);
    broker.setHostAlias(host);
    broker.setPort(9900L);
    broker.getPersistenceLayer().save(broker);
  }

  /**
   * Sets the four fields a server save requires, as the refused save in serverService shows;
   * without port or listeners the save fails.
   */
  private void server(String alias, String host) throws Exception
  {
    ServerServiceConfiguration server = new ServerServiceConfiguration(admin);
    server.setAlias(alias);
    server.setHostAlias(host);
    server.setPort(9920L);
    server.setListeners(2);
    server.getPersistenceLayer().save(server);
  }

  @Test
  public void adminConnection() throws Exception
  {
    slave("hostb");
    VA_VAdminConnection connection = (VA_VAdminConnection) admin.getAdminConnection();
    // The connection's own alias is HOST, and the saved slave follows it in both lists.
    assertEquals(HOST, connection.getAdminAlias());
    assertArrayEquals(new String[] { HOST, "hostb" }, connection.getAdminAliasList());
    // The expected host is the part of the DasStandIn spec before the colon.
    String host = standIn.getSpec().substring(0, standIn.getSpec().indexOf(':'));
    assertArrayEquals(new String[] { host, "127.0.0.2" }, connection.getAdminHostList());

    RemoteContext noPort = new RemoteContext();
    noPort.setServerSpec("localhost");
    // A spec with no port still builds a connection; the refusal comes only when getAdminAlias
    // sends its request.
    final VA_VAdminConnection wrong =
      new VA_VAdminConnection(new DAS(noPort, "englishx", new K2User("admin", "secret")));
    assertRefused("K2Error_BadArgStruct", () -> wrong.getAdminAlias());
  }

  @Test
  public void adminService() throws Exception
  {
    // Before anything is seeded, the statistics list is empty rather than null.
    assertEquals(0, AdminServiceConfiguration.getConfiguration(admin, HOST).getCollectionStatisticsList().length);
    slave("hostb");
    broker("broker1", HOST);
    broker("broker2", HOST);
    broker("brokerb", "hostb");
    server("server1", HOST);
    server("server2", HOST);
    server("serverb", "hostb");
    XML xml = das.getXML();
    // Collections are written straight through the DAS XML calls, with a path under the root so
    // the partition files below land inside them.
    for (String alias : new String[] { "coll1", "coll2" })
    {
      CollDetails coll = xml.getCollInfoArgs();
      coll.alias = alias;
      coll.path = "colls/" + alias;
      xml.setCollInfo(HOST, true, coll);
    }
    ParametricIndexConfiguration para = new ParametricIndexConfiguration(admin);
    para.setAlias("para1");
    para.setHostAlias(HOST);
    para.setPath("paras/para1");
    para.getPersistenceLayer().save(para);
    // coll1 gets three files under two part names, two of them .ddd, and its statistics are
    // expected to show 2 partitions.
    file("colls/coll1", "part1.ddd", 100);
    file("colls/coll1", "part2.ddd", 100);
    file("colls/coll1", "part1.did", 100);

    AdminServiceConfiguration main = AdminServiceConfiguration.getConfiguration(admin, HOST);
    assertEquals(AdminServiceConfiguration.ADMINTYPE_MASTER, main.getAdminType());
    // Only services on HOST appear; brokerb and serverb, which were saved on hostb, do not.
    assertArrayEquals(new String[] { "broker1", "broker2" }, main.getBrokerAliasList());
    assertArrayEquals(new String[] { "server1", "server2" }, main.getServerAliasList());
    assertArrayEquals(new String[] { "coll1", "coll2" }, main.getCollectionAliasList());
    // The port read back is the actual port of the DasStandIn, not one the test set.
    assertEquals(Long.valueOf(standIn.getPort()), main.getPort());

    CollectionStatistics[] colls = main.getCollectionStatisticsList();
    // The runtime class of the array must be exactly CollectionStatistics[], so callers can cast
    // it without a ClassCastException.
    assertSame(CollectionStatistics[].class, colls.getClass());
    assertEquals(2, colls.length);
    assertEquals("coll1", colls[0].getAlias());
    assertEquals(2, colls[0].getNumberPartitions());
    ParametricIndexStatistics[] paras = main.getParametricIndexStatisticsList();
    assertEquals(1, paras.length);

    AdminServiceConfiguration read = AdminServiceConfiguration.getConfiguration(admin, "hostb");
    // A retrieved configuration starts with both flags clear: it is neither newly created nor
    // modified.
    assertFalse(read.isNewlyCreated());
    assertEquals("admin@hostb", read.getEmail());
    assertArrayEquals(new String[] { "brokerb" }, read.getBrokerAliasList());
    assertArrayEquals(new String[] { "serverb" }, read.getServerAliasList());
    assertEquals(0, read.getCollectionAliasList().length);
    assertFalse(read.isModified());
    // Setting an option to the value it already holds still marks the configuration modified, so
    // the setter does not compare values.
    read.setRecommendationOptions(read.getRecommendationOptions());
    assertTrue(read.isModified());
    read.setEmail("root@hostb");
    read.setXmlBackups(3);
    read.getPersistenceLayer().save(read);
    read = AdminServiceConfiguration.getConfiguration(admin, "hostb");
    assertEquals("root@hostb", read.getEmail());
    assertEquals(Integer.valueOf(3), read.getXmlBackups());
    // Saving other fields does not change the type, which stays ADMINTYPE_SLAVE.
    assertEquals(AdminServiceConfiguration.ADMINTYPE_SLAVE, read.getAdminType());

    Configurable brokers = new BrokerServiceConfiguration(admin).getPersistenceLayer();
    // After these signals broker1 reports Offline; brokerb gets the same signal so the test can
    // show what restartAll leaves alone.
    das.signalService("broker1", (short) 1, 0);
    das.signalService("brokerb", (short) 1, 0);
    assertEquals("Offline", brokers.getCurrentState("broker1"));
    // restartAll on the HOST admin brings back its own broker, but not brokerb on hostb.
    main.restartAll();
    assertEquals("Online", brokers.getCurrentState("broker1"));
    assertEquals("Offline", brokers.getCurrentState("brokerb"));
    assertEquals("Online", main.getPersistenceLayer().getCurrentState(HOST));
    // Command 2 on the admin layer takes the HOST admin service Offline.
    main.getPersistenceLayer().command(2);
    assertEquals("Offline", main.getPersistenceLayer().getCurrentState(HOST));

    // Deleting the hostb admin removes it from the connection's alias list, and a later lookup
    // fails with a handle-not-found error.
    read.getPersistenceLayer().delete(read);
    assertArrayEquals(new String[] { HOST },
      ((VA_VAdminConnection) admin.getAdminConnection()).getAdminAliasList());
    assertRefused("K2Error_HandleNotFound", () -> AdminServiceConfiguration.getConfiguration(admin, "hostb"));
  }

  @Test
  public void brokerService() throws Exception
  {
    // Three ticket services are registered on HOST through the DAS XML calls; ticket3 is not used
    // until it replaces ticket1.
    for (String alias : new String[] { "ticket1", "ticket2", "ticket3" })
    {
      K2TicketServiceInfo info = das.getXML().getTicketServiceArgs();
      info.alias = alias;
      info.hostAlias = HOST;
      info.port = 9910;
      das.getXML().setTicketService(true, info);
    }
    BrokerServiceConfiguration broker = new BrokerServiceConfiguration(admin);
    broker.setAlias("broker1");
    broker.setHostAlias(HOST);
    broker.setDescription("first");
    broker.setPort(9900L);
    broker.setListeners(4);
    broker.setVerbosity("warning");
    broker.setLimitReplication(true);
    broker.setTicketServiceList(END, ticket("ticket1", 2));
    broker.setTicketServiceList(END, ticket("ticket2", 3));
    broker.setTrustedClientList(END, filter("10.0.0.1"));
    broker.setTrustedClientList(END, filter("10.0.0.2"));
    broker.setChildBrokerList(END, child("broker2", 1));
    broker.setChildServerList(END, child("server1", 2));
    broker.setChildServerList(END, child("server2", 3));
    broker.getPersistenceLayer().save(broker);

    BrokerServiceConfiguration read = new BrokerServiceConfiguration(admin);
    read.setAlias("broker1");
    // Only the alias is set, and retrieve still finds the broker.
    read.getPersistenceLayer().retrieve(read);
    assertFalse(read.isNewlyCreated());
    assertFalse(read.isModified());
    assertEquals("first", read.getDescription());
    assertEquals(Long.valueOf(9900), read.getPort());
    assertEquals(Integer.valueOf(4), read.getListeners());
    assertEquals("warning", read.getVerbosity());
    assertTrue(read.getLimitReplication());
    assertEquals(2, read.getTicketServiceList().length);
    // Entries keep the order they were appended in, so the second ticket has 3 threads.
    assertEquals(Integer.valueOf(3), read.getTicketServiceList()[1].getThreads());
    assertEquals("10.0.0.2", read.getTrustedClientList(1).getIpAddress());
    assertEquals("broker2", read.getChildBrokerList()[0].getServiceAlias());
    assertEquals(2, read.getChildServerList().length);
    assertEquals(Integer.valueOf(3), read.getChildServerList()[1].getCollectionThreads());

    read.setDescription("second");
    // Indexes 0 and 1 replace existing entries rather than adding new ones, so the list stays at
    // two.
    read.setTicketServiceList(0, ticket("ticket3", 4));
    read.setTicketServiceList(1, ticket("ticket2", 6));
    read.setTrustedClientList(0, filter("10.0.0.3"));
    read.setChildServerList(1, child("server2", 5));
    read.getPersistenceLayer().save(read);
    read = new BrokerServiceConfiguration(admin);
    read.setAlias("broker1");
    read.getPersistenceLayer().retrieve(read);
    assertEquals("second", read.getDescription());
    TicketService[] tickets = read.getTicketServiceList();
    assertEquals(2, tickets.length);
    // On read-back ticket2 comes first and ticket3 second, not at the positions they were set at,
    // so list position is not kept across a save.
    assertEquals("ticket2", tickets[0].getTicketAlias());
    assertEquals(Integer.valueOf(6), tickets[0].getThreads());
    assertEquals("ticket3", tickets[1].getTicketAlias());
    assertEquals("10.0.0.3", read.getTrustedClientList(0).getIpAddress());
    // Replacing the first trusted client leaves the second one in place and the count at two.
    assertEquals(2, read.getTrustedClientList().length);
    assertEquals(Integer.valueOf(5), read.getChildServerList()[1].getCollectionThreads());

    Configurable layer = read.getPersistenceLayer();
    // A freshly saved broker reports Online; commands 3 and 4 take it Offline and back again, and
    // 9 is refused as an unknown command.
    assertEquals("Online", layer.getCurrentState("broker1"));
    layer.command(3);
    assertEquals("Offline", layer.getCurrentState("broker1"));
    layer.command(4);
    assertEquals("Online", layer.getCurrentState("broker1"));
    assertRefused("Unknown command request", () -> layer.command(9));

    layer.delete(read);
    final BrokerServiceConfiguration gone = new BrokerServiceConfiguration(admin);
    gone.setAlias("broker1");
    // With the broker deleted, retrieve fails with the DAS handle-not-found error rather than a
    // message from the layer.
    assertRefused("K2Error_HandleNotFound", () -> gone.getPersistenceLayer().retrieve(gone));
  }

  @Test
  public void serverService() throws Exception
  {
    final ServerServiceConfiguration incomplete = new ServerServiceConfiguration(admin);
    incomplete.setAlias("server1");
    incomplete.setHostAlias(HOST);
    // Port and listeners are missing, and save is refused with a message naming all four required
    // fields.
    assertRefused("requires Alias, HostAlias, Port, and Listeners", () -> incomplete.getPersistenceLayer().save(incomplete));

    ServerServiceConfiguration server = new ServerServiceConfiguration(admin);
    server.setAlias("server1");
    server.setHostAlias(HOST);
    server.setPort(9920L);
    server.setListeners(2);
    server.setThreads(8);
    server.setSearchServer(true);
    server.setProfileServer(true);
    server.setCollectionList(END, index("coll1", "online", 2));
    server.setCollectionList(END, index("coll2", "hidden", 1));
    server.setTreeIndexList(END, index("tree1", "offline", 1));
    // A profile service nests a style list and a net list, each appended with END, and the
    // read-back checks reach into both.
    ProfileService profile = new ProfileService();
    profile.setProfileAlias("prof1");
    profile.setThreads(2);
    profile.setLocale("englishx");
    ProfileStyle style = new ProfileStyle();
    style.setAlias("style1");
    style.setGateway("gw1");
    profile.setProfileStyleList(END, style);
    for (String name : new String[] { "net1", "net2" })
    {
      ProfileNet net = new ProfileNet();
      net.setName(name);
      net.setPath("nets/" + name);
      net.setSaveInterval(60);
      net.setState(1);
      profile.setProfileNetList(END, net);
    }
    server.setProfileServiceList(END, profile);
    for (String locale : new String[] { "englishx", "german" })
    {
      ViewSession session = new ViewSession();
      session.setLocale(locale);
      session.setDefaultCharacterMap("utf8");
      session.setNumberViewSessions(4);
      server.setViewSessionList(END, session);
    }
    QueryLog log = new QueryLog();
    log.setPath("logs/query.log");
    log.setExcludeList(new IpFilter[] { filter("10.0.0.1") });
    server.setQueryLog(log);
    server.getPersistenceLayer().save(server);
    // Save clears the newly-created flag on the object it saved.
    assertFalse(server.isNewlyCreated());

    ServerServiceConfiguration read = new ServerServiceConfiguration(admin);
    read.setAlias("server1");
    read.getPersistenceLayer().retrieve(read);
    assertEquals(Integer.valueOf(8), read.getThreads());
    assertTrue(read.getSearchServer());
    // The view-server flag was never set and reads back as false.
    assertFalse(read.getViewServer());
    assertTrue(read.getProfileServer());
    ServerIndex[] colls = read.getCollectionList();
    assertEquals(2, colls.length);
    assertEquals("hidden", colls[1].getState());
    // The index type was never set, yet it reads back as "collection" for an entry of the
    // collection list, and the current state matches the saved state.
    assertEquals("collection", colls[1].getIndexType());
    assertEquals("hidden", colls[1].getCurrentState());
    assertEquals(Long.valueOf(2), colls[0].getThreads());
    assertEquals("offline", read.getTreeIndexList()[0].getState());
    ProfileService[] profiles = read.getProfileServiceList();
    assertEquals(1, profiles.length);
    assertEquals("gw1", profiles[0].getProfileStyleList()[0].getGateway());
    assertEquals(2, profiles[0].getProfileNetList().length);
    assertEquals(1, profiles[0].getProfileNetList()[1].getState());
    assertEquals(2, read.getViewSessionList().length);
    assertEquals("german", read.getViewSessionList()[1].getLocale());
    assertEquals("10.0.0.1", read.getQueryLog().getExcludeList()[0].getIpAddress());

    read.setThreads(10);
    // Replaces the second collection; coll1 is untouched and the list stays at two.
    read.setCollectionList(1, index("coll3", "online", 3));
    ViewSession session = read.getViewSessionList()[0];
    session.setNumberViewSessions(6);
    read.setViewSessionList(0, session);
    log = read.getQueryLog();
    // A null exclude list is saved and read back as an empty array, not as null.
    log.setExcludeList(null);
    read.setQueryLog(log);
    read.getPersistenceLayer().save(read);
    read = new ServerServiceConfiguration(admin);
    read.setAlias("server1");
    read.getPersistenceLayer().retrieve(read);
    assertEquals(Integer.valueOf(10), read.getThreads());
    colls = read.getCollectionList();
    assertEquals(2, colls.length);
    assertEquals("coll1", colls[0].getAlias());
    assertEquals("coll3", colls[1].getAlias());
    assertEquals(Integer.valueOf(6), read.getViewSessionList()[0].getNumberViewSessions());
    // The profile nets were not touched in this update and keep both of their entries.
    assertEquals(2, read.getProfileServiceList()[0].getProfileNetList().length);
    assertEquals(0, read.getQueryLog().getExcludeList().length);

    Configurable layer = read.getPersistenceLayer();
    layer.command(2);
    assertEquals("Offline", layer.getCurrentState("server1"));
    layer.delete(read);
    // After delete, asking for the state fails with handle-not-found, whereas for a deleted
    // user-defined job the state comes back as null.
    assertRefused("K2Error_HandleNotFound", () -> layer.getCurrentState("server1"));
  }

  @Test
  public void indexServer() throws Exception
  {
    final IndexServiceConfiguration unnamed = new IndexServiceConfiguration(admin);
    // A configuration with no alias is refused on save with a message naming the missing alias.
    assertRefused("Index Server Alias has not been specified", () -> unnamed.getPersistenceLayer().save(unnamed));

    IndexServiceConfiguration index = new IndexServiceConfiguration(admin);
    index.setAlias("index1");
    index.setHostAlias(HOST);
    index.setPort(9930L);
    index.setListeners(2);
    // The getter for accessType is compared against plain ints, while the thread getters are
    // compared against Short values.
    index.setAccessType((short) 1);
    index.setOdkSyncThreads((short) 3);
    index.setOdkAsyncThreads((short) 4);
    index.setVerbosity("error");
    index.setTrustedClientList(END, filter("10.0.0.1"));
    index.setTrustedClientList(END, filter("10.0.0.2"));
    index.getPersistenceLayer().save(index);

    IndexServiceConfiguration read = new IndexServiceConfiguration(admin);
    read.setAlias("index1");
    read.getPersistenceLayer().retrieve(read);
    assertEquals(1, read.getAccessType());
    assertEquals(Short.valueOf((short) 3), read.getOdkSyncThreads());
    assertEquals(Short.valueOf((short) 4), read.getOdkAsyncThreads());
    assertEquals("error", read.getVerbosity());
    assertEquals(2, read.getTrustedClientList().length);

    read.setAccessType((short) 3);
    read.setTrustedClientList(1, filter("10.0.0.3"));
    read.getPersistenceLayer().save(read);
    read = new IndexServiceConfiguration(admin);
    read.setAlias("index1");
    read.getPersistenceLayer().retrieve(read);
    assertEquals(3, read.getAccessType());
    assertEquals("10.0.0.3", read.getTrustedClientList(1).getIpAddress());

    Configurable layer = read.getPersistenceLayer();
    // Command 2 takes the index service Offline, and command 1 brings it back Online.
    layer.command(2);
    assertEquals("Offline", layer.getCurrentState("index1"));
    layer.command(1);
    assertEquals("Online", layer.getCurrentState("index1"));
    layer.delete(read);
    assertRefused("K2Error_HandleNotFound", () -> layer.getCurrentState("index1"));
  }
}
