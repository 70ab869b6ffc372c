/*
 * Exercises the DAS admin client against a local server that StandInCase provides, together with
 * the das client, the standIn handle, the HOST alias, a temporary folder and assertFails. The
 * broker, server and attach helpers register services and attachments through the XML interface
 * before the tests query them. The tests cover identification and ping, host domain info, starting
 * and signalling services, launched processes, watched services, topology views, refused licences,
 * configuration keys and raw reachability checks. Failures are checked through assertFails against
 * the error constant name the client reports.
 */
package com.seltenix.admin.das;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.seltenix.admin.das.info.BrokerViewInfo;
import com.seltenix.admin.das.info.HierarchyInfo;
import com.seltenix.admin.das.info.HostViewInfoArray;
import com.seltenix.admin.das.xml.BrokerDetails;
import com.seltenix.admin.das.xml.K2AdminServiceInfo;
import com.seltenix.admin.das.xml.K2BrokerServiceInfo;
import com.seltenix.admin.das.xml.K2ServerServiceInfo;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;

/** Jobs 1 to 9 of the DAS, against the stand-in. */
public class DASTest extends StandInCase
{
  /**
   * Registers a broker service on HOST at the given port, starting from the blank record
   * getBrokerServiceArgs returns.
   */
  private void broker(String alias, int port) throws Exception
  {
    K2BrokerServiceInfo broker = das.getXML().getBrokerServiceArgs();
    broker.alias = alias;
    broker.hostAlias = HOST;
    broker.port = port;
    das.getXML().setBrokerService(true, broker);
  }

  /**
   * Same as broker, for a server service record and its setter.
   */
  private void server(String alias, int port) throws Exception
  {
    K2ServerServiceInfo server = das.getXML().getServerServiceArgs();
    server.alias = alias;
    server.hostAlias = HOST;
    server.port = port;
    das.getXML().setServerService(true, server);
  }

  /**
   * Attaches child under parent; topologyViews passes 4 for the broker child and 5 for the server
   * children.
   */
  private void attach(String parent, String child, int type) throws Exception
  {
    BrokerDetails details = das.getXML().getBrokerArgs();
    details.alias = child;
    details.type = (short) type;
    das.getXML().setAttachBrokerInfo(parent, true, details);
  }

  @Test
  public void connectAndIdentify() throws Exception
  {
    assertEquals(1, das.getDASInfo().majorVersion);
    // Pinging the server's own spec succeeds, and its alias resolves to HOST.
    assertTrue(das.ping(standIn.getSpec()));
    assertEquals(HOST, das.getDASAliasFromDASSpec(standIn.getSpec()));
    assertEquals("DAS Server Spec=" + standIn.getSpec(), das.toString());
    // A bare host name with no port fails with K2Error_BadArgStruct.
    assertFails("K2Error_BadArgStruct", () -> das.getDASAliasFromDASSpec("localhost"));

    // A slave admin listed before the main one: the master is saved again after it.
    K2AdminServiceInfo master = das.getXML().getAdminServiceInfo(HOST);
    K2AdminServiceInfo slave = das.getXML().getAdminServiceArgs();
    slave.alias = "slave";
    slave.host = "slave-host";
    slave.type = 2;
    das.getXML().setAdminService(true, slave);
    // deleteService(HOST, 1) removes the master entry so setAdminService adds it again after the
    // slave; getting HOST back for a null spec then shows the lookup does not just take the first
    // admin entry.
    das.getXML().deleteService(HOST, (short) 1);
    das.getXML().setAdminService(true, master);
    assertEquals(HOST, das.getDASAliasFromDASSpec(null));
  }

  @Test
  public void unreachableSpecPingsFalse() throws Exception
  {
    // Binding port 0 and closing the socket gives a port that was just free, so nothing should be
    // listening when ping connects.
    ServerSocket free = new ServerSocket(0);
    int port = free.getLocalPort();
    free.close();
    assertFalse(das.ping("127.0.0.1:" + port));
    // A spec with no port also gives false instead of throwing.
    assertFalse(das.ping("no-port"));
  }

  @Test
  public void hostDomainInfo() throws Exception
  {
    HostDomainInfo info = das.getHostDomainInfoArgs();
    info.domain = "search.example";
    info.description = "the search hosts";
    info.options = 3;
    // Round trip: each of the three fields set here must come back unchanged from a fresh read.
    das.setHostDomainInfo(info);
    HostDomainInfo read = das.getHostDomainInfo();
    assertEquals("search.example", read.domain);
    assertEquals("the search hosts", read.description);
    assertEquals(3, read.options);
  }

  @Test
  public void serviceControl() throws Exception
  {
    broker("broker1", 9900);
    server("server1", 9920);
    // Starting server1 runs a real process whose PID is checked through /proc, so this test needs
    // Linux.
    das.startup("server1", null);
    String pid = das.getServicePID("server1");
    // cmdline holds the arguments separated by NUL bytes, so contains still finds the alias among
    // them.
    String command = new String(Files.readAllBytes(new File("/proc/" + pid + "/cmdline").toPath()), "UTF-8");
    assertTrue(command, command.contains("server1"));
    // After startup the state reads 3; below, signal 1 moves broker1 to 4 and signal 0 moves it
    // back to 3.
    assertEquals(3, das.getServiceState("server1"));

    das.signalService("broker1", (short) 1, 0);
    assertEquals(4, das.getServiceState("broker1"));
    // checkServiceState with 4 gives XML.Service_Offline, tying the numeric state 4 to that
    // constant.
    assertEquals(XML.Service_Offline, das.getXML().checkServiceState("broker1", (short) 4));
    das.signalService("broker1", (short) 0, 0);
    assertEquals(3, das.getServiceState("broker1"));
    // signalAdmin with 2 moves the admin service itself, named HOST, to state 4.
    das.signalAdmin(HOST, (short) 2, 0);
    assertEquals(4, das.getServiceState(HOST));

    // Signal 1 on the started server ends its process, after which it has no PID and getServicePID
    // fails with K2Error_HandleNotFound.
    das.signalService("server1", (short) 1, 0);
    assertFalse(new File("/proc/" + pid).exists());
    assertFails("K2Error_HandleNotFound", () -> das.getServicePID("server1"));
  }

  @Test
  public void failedOperationBecomesAdminException() throws Exception
  {
    // getServiceState goes through sendReceiveStatus: the failure is the operation's result.
    assertFails("K2Error_HandleNotFound", () -> das.getServiceState("nosuchservice"));
  }

  @Test
  public void launchedProcesses() throws Exception
  {
    // Each launch returns its own id, and the first one is a live PID under /proc.
    int first = das.launch("sleep 30", null, null, 0);
    // cat runs in the temporary folder with the given text as its input.
    int second = das.launch("cat", folder.getRoot().getPath(), "typed in\n", 0);
    assertNotEquals(first, second);
    assertTrue(new File("/proc/" + first).exists());
    das.killLaunched("sleep 30", first);
    assertFalse(new File("/proc/" + first).exists());
    // cat copies what it was given into the log of its working folder.
    File log = new File(folder.getRoot(), "launched.log");
    // Polls up to 100 times at 50 ms, about five seconds, since the text may reach the log after
    // launch returns.
    for (int i = 0; i < 100 && !new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("typed in"); i++)
      Thread.sleep(50);
    assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("typed in"));
    das.killLaunched("cat", second);
    // Killing the same id a second time fails, since the first kill removed it.
    assertFails("K2Error_HandleNotFound", () -> das.killLaunched("sleep 30", first));
  }

  @Test
  public void watchedServices() throws Exception
  {
    String spec = standIn.getSpec();
    // Both services are added under this server's spec with state options 1.
    for (String name : new String[] { "broker1", "server1" })
    {
      WatchedService watched = das.getWatchedServiceArgs();
      watched.serviceName = name;
      watched.serverSpec = "127.0.0.1:9900";
      watched.stateOptions = 1;
      das.addWatchedService(spec, watched);
    }
    // setWatchedServiceState takes no spec and changes only server1, as the broker1 check shows.
    das.setWatchedServiceState("server1", (short) 2);
    assertEquals(1, das.getWatchedService(spec, "broker1").stateOptions);
    WatchedService server = das.getWatchedService(spec, "server1");
    assertEquals("127.0.0.1:9900", server.serverSpec);
    assertEquals(2, server.stateOptions);

    das.deleteWatchedService(spec, "broker1");
    assertFails("K2Error_HandleNotFound", () -> das.getWatchedService(spec, "broker1"));
    // deleteAllWatchedService removes what the single delete left, so server1 is gone too.
    das.deleteAllWatchedService(spec);
    assertFails("K2Error_HandleNotFound", () -> das.getWatchedService(spec, "server1"));
    // A null record is refused with K2Error_MissingArgs.
    assertFails("K2Error_MissingArgs", () -> das.addWatchedService(spec, null));
  }

  @Test
  public void topologyViews() throws Exception
  {
    broker("root", 9900);
    broker("child", 9901);
    server("server1", 9920);
    server("server2", 9921);
    // Builds root with child and server1 below it and server2 below child, then attaches the index
    // coll1 to server2.
    attach("root", "child", 4);
    attach("root", "server1", 5);
    attach("child", "server2", 5);
    das.getXML().setIndexAttachInfo("server2", true, "coll1", (short) 1, (short) 2, (short) 1);

    // With 0 and no host filter the whole tree comes back: one top broker, root, since child hangs
    // under it, with server1 directly below root and server2 reached through child.
    HierarchyInfo all = das.getHierarchyInfo((short) 0, null);
    assertEquals(HOST, all.getAdminArray().at(0).getAlias());
    assertEquals(1, all.getBrokerArray().size());
    BrokerViewInfo root = all.getBrokerArray().at(0);
    assertEquals("root", root.getAlias());
    assertEquals("server1", root.getServers().at(0).getAlias());
    assertEquals("server2", root.getBrokers().at(0).getServers().at(0).getAlias());
    // The flat server array still counts both servers, the nested one included.
    assertEquals(2, all.getServerArray().getCount());
    assertEquals(2, das.getHierarchyInfo((short) 5, new String[] { HOST }).getServerArray().size());
    assertEquals(0, das.getHierarchyInfo((short) 5, new String[] { "192.0.2.1" }).getServerArray().size());

    HostViewInfoArray hosts = das.getHostInfo(null, null);
    assertEquals(1, hosts.size());
    assertEquals(standIn.getSpec(), hosts.at(0).getServerSpec());
    assertEquals(2, hosts.at(0).getServerArray().getCount());
    assertEquals(1, das.getHostInfo(null, new String[] { "127.0.0.1" }).size());
    assertEquals(0, das.getHostInfo(null, new String[] { "192.0.2.1" }).size());

    // coll1 is found from root, so the index view searches down through child to server2.
    assertEquals("coll1", das.getIndexViewInfo("root", (short) 0, null).indexArray.at(0).getAlias());
    assertEquals(1, das.getIndexViewInfo("server2", (short) 0, new String[] { HOST }).indexArray.size());
    assertEquals(0, das.getIndexViewInfo("server2", (short) 0, new String[] { "192.0.2.1" }).indexArray.size());

    // With 5 the lookup gives HOST; with 3 it gives an empty string instead of failing.
    assertEquals(HOST, das.getDASAliasForService("server1", (short) 5));
    assertEquals("", das.getDASAliasForService("server1", (short) 3));
    // The delimiter is the local File.separator, since the server runs on this machine.
    assertEquals(File.separator, das.getDelimiterForDASAlias(HOST));
  }

  @Test
  public void licencesAreRefused() throws Exception
  {
    String spec = standIn.getSpec();
    // Each licence call fails with K2Error_LicenseFile on this server.
    assertFails("K2Error_LicenseFile", () -> das.checkLicenseInfo("k2server", (short) 0, (short) 0, spec));
    assertFails("K2Error_LicenseFile", () -> das.updateLicenseInfo(spec, true));
    assertFails("K2Error_LicenseFile", () -> das.getLicenseServiceInfo("k2spider", spec));
    assertFails("K2Error_LicenseFile", () -> das.getK2ServersOnSpiderEnabledHosts(spec));
  }

  @Test
  public void configurationKeys() throws Exception
  {
    CfgKey root = das.getNewCfgKey();
    root.name = "brokers";
    // getDASCfg opens a context on the brokers key; addCfgKey collects keys that writeCfg then
    // stores under the search key broker1.
    DASCfg cfg = das.getDASCfg(root);
    CfgKey port = das.getNewCfgKey();
    port.name = "port";
    port.value = "9900";
    CfgKey log = das.getNewCfgKey();
    log.name = "log";
    CfgKey level = das.getNewCfgKey();
    level.name = "level";
    level.value = "status";
    log.subKeys.addElement(level);
    cfg.addCfgKey(port);
    cfg.addCfgKey(log);
    CfgKey search = das.getNewCfgKey();
    search.name = "broker1";
    cfg.writeCfg(search);

    // READ_CHILDKEYS alone returns the two children in the order added, without nesting, so log
    // comes back with no sub-keys.
    CfgKeys flat = cfg.readCfg(search, null, DASCfg.READ_CHILDKEYS);
    assertEquals(2, flat.getCount());
    assertEquals("9900", flat.at(0).value);
    assertEquals(0, flat.at(1).subKeys.getCount());
    // Adding READ_SUBKEYS brings level back under log.
    CfgKeys deep = cfg.readCfg(search, null, DASCfg.READ_CHILDKEYS | DASCfg.READ_SUBKEYS);
    assertEquals("status", deep.at(1).subKeys.at(0).value);
    // NONE returns the search key itself.
    assertEquals("broker1", cfg.readCfg(search, null, DASCfg.NONE).at(0).name);

    // removeCfgKeys empties the collected keys so insertCfg adds only threads and keeps the
    // existing children; removeCfg then drops log, leaving port and threads.
    cfg.removeCfgKeys();
    CfgKey threads = das.getNewCfgKey();
    threads.name = "threads";
    threads.value = "4";
    cfg.addCfgKey(threads);
    cfg.insertCfg(search);
    cfg.removeCfg(search, new String[] { "log" });
    CfgKeys left = cfg.readCfg(search, null, DASCfg.READ_CHILDKEYS);
    assertEquals("port", left.at(0).name);
    assertEquals("threads", left.at(1).name);
    assertEquals(2, left.getCount());

    // A second context on the same key sees the same tree.
    assertEquals("4", das.getDASCfg(root).readCfg(search, null, DASCfg.READ_CHILDKEYS).at(1).value);
    // freeCfg releases this context, so later reads through it fail with K2Error_HandleNotFound
    // while a separate context still works.
    cfg.freeCfg();
    assertFails("K2Error_HandleNotFound", () -> cfg.readCfg(search, null, DASCfg.NONE));
    // No names: the search key itself goes, and the null array keeps its own tag on the wire.
    DASCfg other = das.getDASCfg(root);
    other.removeCfg(search, null);
    assertFails("K2Error_HandleNotFound", () -> other.readCfg(search, null, DASCfg.NONE));
    // A null search key is refused with K2Error_MissingArgs even on the freed context, so that
    // check comes before the handle lookup.
    assertFails("K2Error_MissingArgs", () -> cfg.readCfg(null, null, DASCfg.NONE));
  }

  @Test
  public void reachability() throws Exception
  {
    // Backlog 1 on loopback; accept waits at most five seconds, so the test cannot hang.
    ServerSocket listening = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    listening.setSoTimeout(5000);
    String address = listening.getInetAddress().getHostAddress();
    int port = listening.getLocalPort();
    // pingK2 connects and sends the payload; the listener reads back its first byte, 1.
    das.pingK2(address, port, new byte[] { 1, 2, 3 });
    assertEquals(1, listening.accept().getInputStream().read());
    listening.close();
    // Once the socket is closed the same ping fails with K2Error_HostNotAvail.
    assertFails("K2Error_HostNotAvail", () -> das.pingK2(address, port, null));
    // finger is only required not to throw.
    das.finger();
  }
}
