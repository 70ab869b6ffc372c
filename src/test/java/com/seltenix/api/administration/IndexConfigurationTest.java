/*
 * Saves a tree index and a parametric index through their persistence layers and reads each into a
 * fresh configuration with the same alias and host. It then changes a few fields, saves and
 * re-reads, deletes the index and checks the refusal message. Statistics for parametric indexes
 * are read from files the test writes under the index path in the DasStandIn root. Helpers,
 * fixtures and assertRefused come from ConfigurationCase.
 */
package com.seltenix.api.administration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.seltenix.api.administration.support.IndexDetail;
import com.seltenix.api.administration.support.ParametricIndexStatistics;
import com.seltenix.api.administration.support.VdkMemoryUsage;
import com.seltenix.api.administration.support.VdkSettings;
import com.seltenix.api.administration.vadmin.VA_ParametricIndexStatistics;

import org.junit.Test;

/** Jobs 33 and 34, the tree and parametric index configurations, and the statistics rules. */
public class IndexConfigurationTest extends ConfigurationCase
{
  /**
   * Retrieval is keyed by alias and host, as the not-found message shows, so a fresh configuration
   * from this helper can read back one that was saved earlier.
   */
  private TreeConfiguration tree(String alias) throws Exception
  {
    TreeConfiguration tree = new TreeConfiguration(admin);
    tree.setAlias(alias);
    tree.setHostAlias(HOST);
    return tree;
  }

  private ParametricIndexConfiguration para(String alias) throws Exception
  {
    ParametricIndexConfiguration para = new ParametricIndexConfiguration(admin);
    para.setAlias(alias);
    para.setHostAlias(HOST);
    return para;
  }

  @Test
  public void treeIndex() throws Exception
  {
    TreeConfiguration tree = tree("tree1");
    tree.setDescription("first");
    tree.setPath("trees/tree1");
    tree.setDocumentAccess("secure");
    tree.setQueryParser("simple");
    tree.setMaxSearchTime(30);
    VdkSettings vdk = new VdkSettings();
    vdk.setLocale("englishx");
    vdk.setCharacterMap("utf8");
    VdkMemoryUsage memory = new VdkMemoryUsage();
    memory.setMaxFiles(200);
    vdk.setMemoryUsage(memory);
    tree.setVdkSettings(vdk);
    IndexDetail detail = new IndexDetail();
    detail.setNumberSessions(4);
    detail.setHtmlCacheTime(600L);
    tree.setIndexDetail(detail);
    tree.getPersistenceLayer().save(tree);

    // After retrieve, the configuration no longer counts as newly created.
    TreeConfiguration read = tree("tree1");
    read.getPersistenceLayer().retrieve(read);
    assertFalse(read.isNewlyCreated());
    assertEquals("trees/tree1", read.getPath());
    assertEquals("secure", read.getDocumentAccess());
    assertEquals(Integer.valueOf(30), read.getMaxSearchTime());
    assertEquals("utf8", read.getVdkSettings().getCharacterMap());
    assertEquals(Integer.valueOf(200), read.getVdkSettings().getMemoryUsage().getMaxFiles());
    assertEquals(Integer.valueOf(4), read.getIndexDetail().getNumberSessions());
    assertEquals(Long.valueOf(600), read.getIndexDetail().getHtmlCacheTime());

    read.setDocumentAccess("public");
    detail = read.getIndexDetail();
    detail.setNumberSessions(8);
    read.setIndexDetail(detail);
    read.getPersistenceLayer().save(read);
    read = tree("tree1");
    read.getPersistenceLayer().retrieve(read);
    assertEquals("public", read.getDocumentAccess());
    // The description was not touched in this round and still reads "first", so the update keeps
    // fields that were not changed.
    assertEquals("first", read.getDescription());
    assertEquals(Integer.valueOf(8), read.getIndexDetail().getNumberSessions());

    Configurable layer = read.getPersistenceLayer();
    layer.delete(read);
    final TreeConfiguration gone = tree("tree1");
    // After delete, a retrieve on another fresh configuration fails with a message naming the
    // alias and the host.
    assertRefused("Tree tree1 on " + HOST + " cannot be found", () -> gone.getPersistenceLayer().retrieve(gone));
  }

  @Test
  public void parametricIndex() throws Exception
  {
    ParametricIndexConfiguration para = para("para1");
    para.setDescription("first");
    para.setPath("paras/para1");
    para.setCollectionAlias("coll1");
    para.setTreeAlias("tree1");
    para.getPersistenceLayer().save(para);
    // A second index is saved so that the statistics list holds two entries.
    ParametricIndexConfiguration second = para("para2");
    second.setPath("paras/para2");
    second.getPersistenceLayer().save(second);
    // The partition files go under the index path inside the root, 3000 bytes in all, which the
    // statistics report as 3 KB.
    file("paras/para1", "part1.ddd", 1000);
    file("paras/para1", "part2.did", 2000);

    ParametricIndexConfiguration read = para("para1");
    read.getPersistenceLayer().retrieve(read);
    assertFalse(read.isNewlyCreated());
    assertEquals("paras/para1", read.getPath());
    assertEquals("coll1", read.getCollectionAlias());
    assertEquals("tree1", read.getTreeAlias());

    read.setTreeAlias("tree2");
    read.getPersistenceLayer().save(read);
    read = para("para1");
    read.getPersistenceLayer().retrieve(read);
    assertEquals("tree2", read.getTreeAlias());
    assertEquals("first", read.getDescription());

    VA_ParametricIndexStatistics statistics = new VA_ParametricIndexStatistics(admin);
    assertEquals(2, statistics.getIndexStatisticsList(HOST).length);
    ParametricIndexStatistics stats =
      (ParametricIndexStatistics) statistics.getIndexStatisticsByPath(HOST, "paras/para1");
    assertEquals("paras/para1", stats.getPath());
    assertEquals(3, stats.getTotalPartitionSizeInKb());
    // The taxonomy names follow the tree alias as last saved, tree2, not the original tree1.
    assertArrayEquals(new String[] { "tree2" }, stats.getTaxonomyDefinitionNameList());

    Configurable layer = read.getPersistenceLayer();
    layer.delete(read);
    // Once the index is deleted, statistics looked up by its alias are refused.
    assertRefused("Parametric Index statistics for para1 on " + HOST + " cannot be found",
      () -> statistics.getIndexStatistics(HOST, "para1"));
    // This configuration has an alias but no host alias, and save refuses it with the message
    // shown.
    final ParametricIndexConfiguration unhosted = new ParametricIndexConfiguration(admin);
    unhosted.setAlias("para3");
    assertRefused("Parametric Index Alias has not been specified",
      () -> unhosted.getPersistenceLayer().save(unhosted));
  }
}
