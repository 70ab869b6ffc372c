/*
 * Checks the XML configuration records area by area, each test starting from the same services.
 * Before each test, services registers three brokers and three servers on the loopback host, so
 * tests can attach records to them by alias. The coll, para and filters helpers build records from
 * the argument objects the XML getters return. The file helper writes zero-filled files under the
 * temporary root so the statistics calls have sizes to report. Tests write records, read them back
 * through the matching getter, and most end by checking the error name returned for a missing
 * record or a null argument.
 */
package com.seltenix.admin.das;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seltenix.admin.das.xml.BrokerDetails;
import com.seltenix.admin.das.xml.CollDetails;
import com.seltenix.admin.das.xml.CollDetailsArray;
import com.seltenix.admin.das.xml.CollStatsArray;
import com.seltenix.admin.das.xml.IPFilter;
import com.seltenix.admin.das.xml.IPFilterArray;
import com.seltenix.admin.das.xml.IndexViewDetails;
import com.seltenix.admin.das.xml.K2BrokerServiceInfo;
import com.seltenix.admin.das.xml.K2ServerServiceInfo;
import com.seltenix.admin.das.xml.ParaDetails;
import com.seltenix.admin.das.xml.ParaStats;
import com.seltenix.admin.das.xml.ParaStatsArray;
import com.seltenix.admin.das.xml.ProfileInfo;
import com.seltenix.admin.das.xml.ProfileNetInfo;
import com.seltenix.admin.das.xml.ProfileStyleInfo;
import com.seltenix.admin.das.xml.QueryLog;
import com.seltenix.admin.das.xml.REDetails;
import com.seltenix.admin.das.xml.REIndexDetails;
import com.seltenix.admin.das.xml.REIndexSourceDetails;
import com.seltenix.admin.das.xml.REIndexTypeDetails;
import com.seltenix.admin.das.xml.REIndexTypeRelevanceDetails;
import com.seltenix.admin.das.xml.RETxLog;
import com.seltenix.admin.das.xml.SearchCache;
import com.seltenix.admin.das.xml.ServerCPUInfo;
import com.seltenix.admin.das.xml.ServerIndexInfoArray;
import com.seltenix.admin.das.xml.ServiceStatusLog;
import com.seltenix.admin.das.xml.SourceQueryCache;
import com.seltenix.admin.das.xml.SpiderInfo;
import com.seltenix.admin.das.xml.StyleInfo;
import com.seltenix.admin.das.xml.StyleInfoArray;
import com.seltenix.admin.das.xml.TicketLMInfo;
import com.seltenix.admin.das.xml.TicketPSMInfo;
import com.seltenix.admin.das.xml.TopicSetDetails;
import com.seltenix.admin.das.xml.TreeDetails;
import com.seltenix.admin.das.xml.TreeDetailsArray;
import com.seltenix.admin.das.xml.VDKSetting;
import com.seltenix.admin.das.xml.VersionInfo;
import com.seltenix.admin.das.xml.ViewSessionDetails;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;

/** Jobs 16 and 18 to 26 of XML, the configuration records, against the stand-in. */
public class XMLRecordsTest extends StandInCase
{
  /**
   * Set in services before each test; the coll, para and filters helpers read it as well as the
   * tests.
   */
  private XML xml;

  @Before
  public void services() throws Exception
  {
    xml = das.getXML();
    for (String alias : new String[] { "broker1", "broker2", "broker3" })
    {
      K2BrokerServiceInfo broker = xml.getBrokerServiceArgs();
      broker.alias = alias;
      broker.hostAlias = HOST;
      broker.port = alias.equals("broker1") ? 9900 : 9901;
      xml.setBrokerService(true, broker);
    }
    for (String alias : new String[] { "server1", "server2", "server3" })
    {
      K2ServerServiceInfo server = xml.getServerServiceArgs();
      server.alias = alias;
      server.hostAlias = HOST;
      server.port = alias.equals("server1") ? 9920 : 9921;
      xml.setServerService(true, server);
    }
  }

  /** A file of size bytes in the folder path below the stand-in's root. */
  private void file(String path, int size) throws Exception
  {
    // The path is relative to the temporary root, the same relative form the collection and
    // parametric-index records use, such as colls/coll1.
    File file = new File(folder.getRoot(), path);
    // Creates the missing directories first; Files.write would throw NoSuchFileException without
    // them.
    file.getParentFile().mkdirs();
    // A new byte array is all zeros, so only its length matters to the statistics.
    Files.write(file.toPath(), new byte[size]);
  }

  /**
   * Registers the collection under colls/alias on the loopback host before returning it.
   */
  private CollDetails coll(String alias, int docAccess, int maxSearchTime) throws Exception
  {
    CollDetails coll = xml.getCollInfoArgs();
    coll.alias = alias;
    coll.path = "colls/" + alias;
    coll.docAccess = (short) docAccess;
    coll.maxSearchTime = maxSearchTime;
    xml.setCollInfo(HOST, true, coll);
    return coll;
  }

  private ParaDetails para(String alias, String treeAlias)
  {
    ParaDetails para = xml.getParaInfoArgs();
    para.alias = alias;
    para.treeAlias = treeAlias;
    para.path = "paras/" + alias;
    // With createPath set, the para2 record makes its directory under the root, which
    // treesParametricIndexesAndTopicSets checks; this helper only builds the record and the caller
    // must set it.
    para.createPath = 1;
    return para;
  }

  private IPFilterArray filters(String... addresses)
  {
    IPFilterArray filters = xml.getIPFilterArgs();
    for (String address : addresses)
    {
      IPFilter filter = filters.getNewIPFilter();
      filter.ipAddress = address;
      filter.mask = "255.255.255.0";
      filters.addIPFilter(filter);
    }
    return filters;
  }

  @Test
  public void serviceSettings() throws Exception
  {
    ServiceStatusLog log = xml.getServiceStatusLogArgs();
    log.nominalSize = 100;
    log.verbose = 3;
    // The same log object is sent twice, so the read of 3 for server1 checks that changing verbose
    // to 1 afterwards does not alter the record already set.
    xml.setServiceStatusLog("server1", (short) 5, log);
    log.verbose = 1;
    xml.setServiceStatusLog("broker1", (short) 4, log);
    assertEquals(3, xml.getServiceStatusLog("server1", (short) 5).verbose);
    assertEquals(1, xml.getServiceStatusLog("broker1", (short) 4).verbose);
    // server2 never had a log set, yet the read returns a record with nominalSize 0 instead of
    // failing; only an unknown alias fails, as the last line of this test checks.
    assertEquals(0, xml.getServiceStatusLog("server2", (short) 5).nominalSize);

    VersionInfo version = xml.getVersionInfoArgs();
    version.release = 5;
    version.build = 12;
    xml.setVersionInfo("server1", (short) 5, version);
    VDKSetting vdk = xml.getVdkSettingArgs();
    vdk.charmap = "utf8";
    vdk.memory.maxFiles = 7;
    xml.setVdkSettingInfo("server1", vdk);
    SourceQueryCache sourceCache = xml.getSourceQueryCacheArgs();
    sourceCache.cacheSize = 64;
    xml.setSourceQueryCacheInfo("server1", sourceCache);
    SearchCache cache = xml.getSearchCacheArgs();
    cache.enable = 1;
    cache.maxSize = 50;
    xml.setSearchCacheInfo("broker1", (short) 4, cache);
    RETxLog txLog = xml.getRETxLogArgs();
    txLog.maxTxPerHour = 10;
    txLog.path = "tx.log";
    xml.setRETxLogInfo("broker1", (short) 4, txLog);
    ServerCPUInfo cpu = xml.getServerCPUInfoArgs();
    cpu.alias = "server1";
    cpu.startProcessorId = 2;
    cpu.numProcessors = 4;
    // ServerCPUInfo names its server through its own alias field, not through a separate argument
    // as the other setters do.
    xml.setServerCPUInfo(cpu);

    // Version, VDK and source-cache settings set by separate calls come back as parts of the one
    // server record, and the CPU values as its fields.
    K2ServerServiceInfo server = xml.getServerServiceInfo("server1");
    assertEquals(2, server.startProcessorId);
    assertEquals(4, server.numProcessors);
    assertEquals(12, server.getVersionInfo().build);
    assertEquals("utf8", server.getVDKSetting().charmap);
    assertEquals(7, server.getVDKSetting().memory.maxFiles);
    assertEquals(64, server.getSourceQueryCache().cacheSize);
    K2BrokerServiceInfo broker = xml.getBrokerServiceInfo("broker1");
    assertEquals(50, broker.getSearchCache().maxSize);
    assertEquals("tx.log", broker.getBrokerTxLog().path);

    // The tree VDK is set before the tree1 record exists; the later tree read still carries locale
    // german, so the order of the two calls does not lose the setting.
    vdk.locale = "german";
    xml.setIndexVdkSettingInfo(HOST, "tree1", (short) 2, vdk);
    TreeDetails tree = xml.getTreeInfoArgs();
    tree.alias = "tree1";
    xml.setTreeInfo(HOST, true, tree);
    assertEquals("german", xml.getTreeInfo(HOST, "tree1").at(0).getVdkSettings().locale);
    assertFails("K2Error_HandleNotFound", () -> xml.getServiceStatusLog("nosuch", (short) 5));
  }

  @Test
  public void collections() throws Exception
  {
    // Registered as coll1 then coll2; at(0) holding coll1's values shows the list comes back in
    // the order the records were set.
    coll("coll1", 1, 30);
    coll("coll2", 2, 60);
    IndexViewDetails view = xml.getIndexViewDetailsArgs();
    view.numSession = 5;
    // View details set for coll1 with type 1 come back inside the collection record through
    // getViewDetails.
    xml.setIndexViewDetails(HOST, "coll1", (short) 1, view);
    CollDetailsArray colls = xml.getCollInfo(HOST, null);
    assertEquals(2, colls.getCount());
    assertEquals(1, colls.at(0).docAccess);
    assertEquals(30, colls.at(0).maxSearchTime);
    assertEquals(5, colls.at(0).getViewDetails().numSession);
    assertEquals(60, xml.getCollInfo(HOST, "coll2").at(0).maxSearchTime);

    // Two index files and one plain file; the expected dddSize 2 comes from 2048 bytes and didSize
    // 1 from 100 bytes, so these sizes are in units of 1024 bytes and a part below 1024 still
    // counts as 1.
    file("colls/coll1/part1.ddd", 2048);
    file("colls/coll1/part1.did", 100);
    file("colls/coll1/doc.txt", 10);
    // Null alias and null path list both collections, including coll2 which has no files yet.
    CollStatsArray stats = xml.getCollStats(HOST, null, null, 0);
    assertEquals(2, stats.getCount());
    assertEquals(1, stats.at(0).partitions);
    assertEquals(1, stats.at(0).liveDocs);
    assertEquals(2, stats.at(0).dddSize);
    assertEquals(1, stats.at(0).didSize);
    // Compared with das.getLocale rather than a literal, so the collection takes the DAS locale.
    assertEquals(das.getLocale(), stats.at(0).locale);
    // parse throws ParseException and fails the test when lastModified does not match the pattern;
    // the time itself is not checked.
    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stats.at(0).lastModified);
    // A path filter of colls/coll2 picks that collection alone, and with no files it has 0
    // partitions.
    stats = xml.getCollStats(HOST, null, "colls/coll2", 0);
    assertEquals(1, stats.getCount());
    assertEquals(0, stats.at(0).partitions);
    assertFails("K2Error_MissingArgs", () -> xml.setCollInfo(HOST, true, null));
  }

  @Test
  public void treesParametricIndexesAndTopicSets() throws Exception
  {
    for (String alias : new String[] { "tree1", "tree2" })
    {
      TreeDetails tree = xml.getTreeInfoArgs();
      tree.alias = alias;
      tree.maxSearchTime = alias.equals("tree1") ? 10 : 20;
      xml.setTreeInfo(HOST, true, tree);
    }
    TreeDetailsArray trees = xml.getTreeInfo(HOST, "tree2");
    assertEquals(1, trees.getCount());
    assertEquals(20, trees.at(0).maxSearchTime);
    // An unknown tree alias gives an empty array, unlike getServiceStatusLog, which fails on an
    // unknown alias.
    assertEquals(0, xml.getTreeInfo(HOST, "nosuch").getCount());

    xml.setParaInfo(HOST, true, para("para1", "tree1"));
    // para2 has no tree, so its statistics later report 0 taxonomy definitions.
    xml.setParaInfo(HOST, true, para("para2", null));
    assertEquals(2, xml.getParaInfo(HOST, null).getCount());
    assertEquals("tree1", xml.getParaInfo(HOST, "para1").at(0).treeAlias);
    assertTrue(new File(folder.getRoot(), "paras/para2").isDirectory());
    // Expected totals: partCount 2 and 1000 + 600 = 1600 bytes; unlike the collection statistics,
    // these sizes stay in bytes.
    file("paras/para1/part1", 1000);
    file("paras/para1/part2", 600);
    ParaStatsArray stats = xml.getParaStats(HOST, "para1", null, 0);
    assertEquals(1, stats.getCount());
    assertEquals(2, stats.at(0).partCount);
    assertEquals(1600, stats.at(0).totalPartSizeInBytes);
    // The taxonomy names come from para1's treeAlias, tree1.
    assertArrayEquals(new String[] { "tree1" }, stats.at(0).getTaxDefNameArray());
    // Filtering by the path paras/para2 with a null alias finds para2.
    assertEquals(0, xml.getParaStats(HOST, null, "paras/para2", 0).at(0).getTaxDefCount());

    for (String alias : new String[] { "topics1", "topics2" })
    {
      TopicSetDetails topics = xml.getTopicSetInfoArgs();
      topics.alias = alias;
      topics.path = "topics/" + alias;
      xml.setTopicSetInfo(HOST, true, topics);
    }
    assertEquals(2, xml.getTopicSetInfo(HOST, null).getCount());
    assertEquals("topics/topics1", xml.getTopicSetInfo(HOST, "topics1").at(0).path);
    assertFails("K2Error_MissingArgs", () -> xml.setTopicSetInfo(HOST, true, null));
  }

  @Test
  public void recommendationEngine() throws Exception
  {
    REDetails re = xml.getREArgs();
    re.alias = "re1";
    re.path = "re/re1";
    // The recommendation engine record takes no alias lookup: getREInfo returns the one record for
    // the host.
    xml.setREInfo(HOST, re);
    assertEquals("re/re1", xml.getREInfo(HOST).path);
    for (String alias : new String[] { "products", "people" })
    {
      REIndexTypeDetails type = xml.getREIndexTypeArgs();
      type.alias = alias;
      xml.setREIndexTypeInfo(HOST, true, type);
      REIndexDetails index = xml.getREIndexArgs();
      index.alias = alias + "-index";
      index.indexType = alias;
      xml.setREIndexInfo(HOST, true, index);
      REIndexSourceDetails source = xml.getREIndexSourceArgs();
      source.name = alias + "-source";
      source.path = "sources/" + alias;
      // Both sources go under the products type whatever alias the loop is on, so products ends
      // with two sources before the delete.
      xml.setREIndexSourceInfo(HOST, "products", true, source);
    }
    // Deleting the people type leaves its index in place: the index count stays 2 and people-index
    // still names people as its type.
    xml.deleteREIndexTypeInfo(HOST, "people");
    assertEquals(1, xml.getREIndexTypeInfo(HOST, null).getCount());
    assertEquals("people", xml.getREIndexInfo(HOST, "people-index").at(0).indexType);
    assertEquals(2, xml.getREIndexInfo(HOST, null).getCount());
    xml.deleteREIndexSourceInfo(HOST, "products", "people-source");
    // After people-source is deleted, products keeps only its own source, so at(0) is
    // products-source.
    assertEquals("sources/products", xml.getREIndexSourceInfo(HOST, "products", null).at(0).path);
    assertEquals(1, xml.getREIndexSourceInfo(HOST, "products", null).getCount());

    REIndexTypeRelevanceDetails relevance = xml.getREIndexTypeRelevanceArgs();
    relevance.alias = "rel1";
    relevance.engine = 1;
    relevance.type = "concept";
    // Relevance records are looked up by engine and type: sending the same object again with a new
    // alias and type adds a second record instead of replacing rel1.
    xml.setREIndexTypeRelevanceInfo(HOST, "products", true, relevance);
    relevance.alias = "rel2";
    relevance.type = "statistical";
    xml.setREIndexTypeRelevanceInfo(HOST, "products", true, relevance);
    assertEquals("rel1", xml.getREIndexTypeRelevanceInfo(HOST, "products", (short) 1, "concept").alias);
    // Deleting the concept record leaves the statistical one, and a later read of concept fails
    // with K2Error_HandleNotFound.
    xml.deleteREIndexTypeRelevanceInfo(HOST, "products", (short) 1, "concept");
    assertEquals("rel2", xml.getREIndexTypeRelevanceInfo(HOST, "products", (short) 1, "statistical").alias);
    assertFails("K2Error_HandleNotFound",
      () -> xml.getREIndexTypeRelevanceInfo(HOST, "products", (short) 1, "concept"));
  }

  @Test
  public void indexPlacement() throws Exception
  {
    coll("coll1", 0, 0);
    // coll1 goes to server1 as type 1 with 4 threads, tree1 as type 2 in the hidden state, and
    // coll1 also to server2, so the later delete has two attachments to clear.
    xml.setIndexAttachInfo("server1", true, "coll1", (short) 1, XML.Index_Online, (short) 4);
    xml.setIndexAttachInfo("server1", true, "tree1", (short) 2, XML.Index_Hidden, (short) 2);
    xml.setIndexAttachInfo("server2", true, "coll1", (short) 1, XML.Index_Online, (short) 1);
    // Filtering server1 by type 1 gives coll1 alone; tree1 is type 2.
    ServerIndexInfoArray indexes = xml.getServerIndexInfo("server1", (short) 1, null);
    assertEquals(1, indexes.getCount());
    assertEquals("coll1", indexes.at(0).indexAlias);
    assertEquals(4, indexes.at(0).threads);
    // setIndexState changes only the current state: configState keeps the online value given at
    // attach while state reads offline.
    xml.setIndexState("server1", (short) 1, "coll1", XML.Index_Offline);
    indexes = xml.getServerIndexInfo("server1", (short) 1, "coll1");
    assertEquals(XML.Index_Online, indexes.at(0).configState);
    assertEquals(XML.Index_Offline, indexes.at(0).state);
    // tree1 still reports the hidden state it was attached with.
    assertEquals(XML.Index_Hidden, xml.getServerIndexInfo("server1", (short) 2, null).at(0).state);

    // Detaching tree1 removes server1's only type 2 attachment, leaving an empty list.
    xml.detachIndex("server1", "tree1", (short) 2);
    assertEquals(0, xml.getServerIndexInfo("server1", (short) 2, null).getCount());
    // With true, deleting coll1 removes the collection record and its attachment on server2 too;
    // the later three-argument delete then fails because coll1 is gone.
    xml.deleteIndexInfo(HOST, "coll1", (short) 1, true);
    assertEquals(0, xml.getCollInfo(HOST, "coll1").getCount());
    assertEquals(0, xml.getServerIndexInfo("server2", (short) 1, null).getCount());
    assertFails("K2Error_HandleNotFound", () -> xml.deleteIndexInfo(HOST, "coll1", (short) 1));
  }

  /** getBrokerIndexInfo always holds the four type keys, and lists a broker under each index it serves. */
  @Test
  public void brokerIndexInfoThroughTheHierarchy() throws Exception
  {
    // A raw map from Short type codes to maps from index alias to the set of broker aliases
    // serving that index.
    HashMap types = xml.getBrokerIndexInfo();
    assertEquals(new HashSet<Short>(Arrays.asList((short) 1, (short) 2, (short) 3, (short) 5)), types.keySet());
    assertTrue(((HashMap) types.get((short) 1)).isEmpty());

    // Each triple is parent broker, child alias and child type, building broker1 over server1,
    // broker2 and broker3, with broker2 over server2 and broker3 over server3.
    for (String[] attach : new String[][] { { "broker1", "server1", "5" }, { "broker1", "broker2", "4" },
      { "broker2", "server2", "5" }, { "broker1", "broker3", "4" }, { "broker3", "server3", "5" } })
    {
      BrokerDetails details = xml.getBrokerArgs();
      details.alias = attach[1];
      details.type = Short.parseShort(attach[2]);
      xml.setAttachBrokerInfo(attach[0], true, details);
    }
    // coll1 sits on server1, coll2, para1 and re1 on server2, and coll3 on server3, so each index
    // is reached through a different broker path.
    xml.setIndexAttachInfo("server1", true, "coll1", (short) 1, XML.Index_Online, (short) 1);
    xml.setIndexAttachInfo("server2", true, "coll2", (short) 1, XML.Index_Online, (short) 1);
    xml.setIndexAttachInfo("server2", true, "para1", (short) 3, XML.Index_Online, (short) 1);
    xml.setIndexAttachInfo("server2", true, "re1", (short) 5, XML.Index_Online, (short) 1);
    xml.setIndexAttachInfo("server3", true, "coll3", (short) 1, XML.Index_Online, (short) 1);
    types = xml.getBrokerIndexInfo();
    assertEquals(4, types.size());
    HashMap colls = (HashMap) types.get((short) 1);
    assertEquals(new HashSet<String>(Arrays.asList("broker1")), colls.get("coll1"));
    // coll2 lists broker2, which serves server2 directly, and broker1, which reaches it through
    // broker2.
    assertEquals(new HashSet<String>(Arrays.asList("broker1", "broker2")), colls.get("coll2"));
    // a sibling broker's alias does not reach the indexes below the next one
    assertEquals(new HashSet<String>(Arrays.asList("broker1", "broker3")), colls.get("coll3"));
    // para1 and re1 share server2 with coll2, so they get the same broker set under types 3 and 5.
    assertEquals(colls.get("coll2"), ((HashMap) types.get((short) 3)).get("para1"));
    assertEquals(colls.get("coll2"), ((HashMap) types.get((short) 5)).get("re1"));
    // Nothing is attached with type 2, so its map stays empty though its key is still present.
    assertTrue(((HashMap) types.get((short) 2)).isEmpty());
  }

  @Test
  public void styles() throws Exception
  {
    for (String alias : new String[] { "style1", "style2" })
    {
      StyleInfo style = xml.getStyleInfoArgs();
      style.alias = alias;
      style.path = "styles/" + alias;
      style.state = 1;
      // Both styles start in state 1 before one is changed and the other deleted.
      xml.setStyleInfo(true, style);
    }
    xml.setStyleState("style1", (short) 0);
    xml.deleteStyleInfo("style2");
    // After deleting style2 only style1 is returned, with the state 0 set by setStyleState.
    StyleInfoArray styles = xml.getStyleInfo(HOST, (short) 0);
    assertEquals(1, styles.getCount());
    assertEquals("styles/style1", styles.at(0).path);
    assertEquals(0, styles.at(0).state);
    // A second delete of style2 fails because the record is already gone.
    assertFails("K2Error_HandleNotFound", () -> xml.deleteStyleInfo("style2"));
  }

  @Test
  public void trustedClientsAndQueryLogs() throws Exception
  {
    // server1 gets two filters and broker1 one; filters are read back by position, so at(1) is the
    // second address given.
    xml.setTrustedClientInfo("server1", (short) 5, filters("10.0.0.1", "10.0.0.2"));
    xml.setTrustedClientInfo("broker1", (short) 4, filters("10.0.1.1"));
    assertEquals("10.0.0.2", xml.getTrustedClientInfo("server1", (short) 5).at(1).ipAddress);
    // Deleting server1's trusted clients leaves an empty list for it and broker1's list untouched.
    xml.deleteTrustedClientInfo("server1", (short) 5);
    assertEquals(0, xml.getTrustedClientInfo("server1", (short) 5).getCount());
    assertEquals(1, xml.getTrustedClientInfo("broker1", (short) 4).getCount());

    for (String alias : new String[] { "server1", "broker1" })
    {
      QueryLog log = xml.getQueryLogArgs();
      log.enable = 1;
      log.options = 3;
      log.path = alias + ".log";
      // Type 5 goes with the server alias and 4 with the broker alias, matching the services
      // registered in services.
      xml.setQueryLogInfo(alias, (short) (alias.startsWith("server") ? 5 : 4), log);
    }
    assertEquals(3, xml.getQueryLogInfo("server1", (short) 5).options);
    xml.deleteQueryLogInfo("server1", (short) 5);
    // After the delete the read still returns a record, with a null path, instead of failing; only
    // an unknown service alias fails.
    assertNull(xml.getQueryLogInfo("server1", (short) 5).path);
    assertEquals("broker1.log", xml.getQueryLogInfo("broker1", (short) 4).path);

    // Exclude filters are a separate list from the trusted clients, stored and deleted on their
    // own.
    xml.setQueryLogExcludeInfo("broker1", (short) 4, filters("10.0.2.1", "10.0.2.2"));
    assertEquals(2, xml.getQueryLogExcludeInfo("broker1", (short) 4).getCount());
    xml.deleteQueryLogExcludeInfo("broker1", (short) 4);
    assertEquals(0, xml.getQueryLogExcludeInfo("broker1", (short) 4).getCount());
    assertFails("K2Error_HandleNotFound", () -> xml.getQueryLogInfo("nosuch", (short) 5));
  }

  @Test
  public void ticketLicenceAndPSMRecords() throws Exception
  {
    for (String alias : new String[] { "ticket1", "ticket2" })
    {
      TicketLMInfo licence = xml.getTicketLMInfoArgs();
      licence.alias = alias;
      licence.licenseFile = alias + ".lic";
      // The alias is passed both as the argument and in the record; each ticket keeps its own
      // licence and PSM records.
      xml.setTicketLMInfo(alias, licence);
      TicketPSMInfo psm = xml.getTicketPSMInfoArgs();
      psm.alias = alias;
      psm.path = "psm/" + alias;
      xml.setTicketPSMInfo(alias, psm);
    }
    assertEquals("ticket1.lic", xml.getTicketLMInfo("ticket1").licenseFile);
    assertEquals("ticket2.lic", xml.getTicketLMInfo("ticket2").licenseFile);
    assertEquals("psm/ticket2", xml.getTicketPSMInfo("ticket2").path);
    // ticket3 was never set, so the read fails.
    assertFails("K2Error_HandleNotFound", () -> xml.getTicketPSMInfo("ticket3"));
  }

  @Test
  public void profilesNetsAndViewSessions() throws Exception
  {
    for (String alias : new String[] { "prof1", "prof2" })
    {
      ProfileInfo profile = xml.getProfileInfoArgs();
      profile.alias = alias;
      profile.threads = 2;
      ProfileStyleInfo style = new ProfileStyleInfo();
      style.alias = "style1";
      profile.styleArray.addElement(style);
      // Both profiles carry one style entry, style1, added to the record's styleArray before the
      // set.
      xml.setProfileInfo("server1", false, profile);
    }
    for (String alias : new String[] { "net1", "net2" })
    {
      ProfileNetInfo net = xml.getProfileNetInfoArgs();
      net.alias = alias;
      net.state = 2;
      xml.setProfileNetInfo("server1", "prof1", false, net);
    }
    // Only net1 moves from state 2 to 0; net2 keeps its state until it is deleted.
    xml.setProfileNetStateInfo("server1", "prof1", "net1", (short) 0);
    assertEquals(0, xml.getProfileNetInfo("server1", "prof1", "net1").at(0).state);
    assertEquals(2, xml.getProfileNetInfo("server1", "prof1", null).getCount());
    xml.deleteProfileNetInfo("server1", "prof1", "net2");
    ProfileInfo profile = xml.getProfileInfo("server1", "prof1");
    // The profile lists its nets by alias, so after deleting net2 only net1 remains.
    assertArrayEquals(new String[] { "net1" }, profile.getProfileNetArray());
    assertEquals("style1", profile.styleArray.at(0).alias);
    xml.deleteProfileInfo("server1", "prof2");
    // prof2 is gone after deleteProfileInfo, so reading it fails.
    assertFails("K2Error_HandleNotFound", () -> xml.getProfileInfo("server1", "prof2"));

    for (String locale : new String[] { "englishx", "german" })
    {
      ViewSessionDetails session = xml.getViewSessionInfoArgs();
      session.locale = locale;
      session.numViewSessions = 3;
      xml.setViewSessionInfo("server1", true, session);
    }
    // View sessions are keyed by locale, so deleting englishx leaves german with its 3 sessions.
    xml.deleteViewSessionInfo("server1", "englishx");
    assertEquals(1, xml.getViewSessionInfo("server1", null).getCount());
    assertEquals(3, xml.getViewSessionInfo("server1", "german").at(0).numViewSessions);
  }

  @Test
  public void spiderInfo() throws Exception
  {
    for (String spec : new String[] { "formats1", "formats2" })
    {
      SpiderInfo spider = xml.getSpiderInfoArgs();
      spider.alias = spec;
      spider.path = "spider/" + spec;
      // Spider records are keyed by the spec string passed as the first argument.
      xml.setSpiderInfo(spec, (short) 0, spider);
    }
    assertEquals("spider/formats1", xml.getSpiderInfo("formats1").path);
    assertEquals("spider/formats2", xml.getSpiderInfo("formats2").path);
    // A null record fails with K2Error_MissingArgs even for a spec not set before.
    assertFails("K2Error_MissingArgs", () -> xml.setSpiderInfo("formats3", (short) 0, null));
  }

  /** setParaInfo's short form sends the object's locale and charset, as the long form does. */
  @Test
  public void paraInfoShortFormSendsWhatTheLongFormSends() throws Exception
  {
    // Sets the object's locale and charset, which the short form of setParaInfo must send; para2
    // names german outright and para3 names french.
    xml.setLocale("german");
    xml.setCharSet("latin1");
    xml.setParaInfo(HOST, true, para("para1", null));
    xml.setParaInfo(HOST, true, "german", para("para2", null));
    xml.setParaInfo(HOST, true, "french", para("para3", null));
    ParaStatsArray stats = xml.getParaStats(HOST, null, null, 0);
    // The statistics come back in the order the records were set, so indexes 0 and 1 are para1 and
    // para2.
    for (int i = 0; i < 2; i++)
    {
      ParaStats para = stats.at(i);
      assertEquals("german", para.locale);
      assertEquals("latin1", para.charmap);
    }
    // An explicit locale overrides the object's locale; para3's charmap is not checked.
    assertEquals("french", stats.at(2).locale);
  }
}
