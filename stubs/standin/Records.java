package standin;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import standin.DasStandIn.Failure;
import standin.DasStandIn.Handler;

/**
 * Part of the DAS stand-in (see DasStandIn): the configuration records of group 39 other than
 * the service records. A set stores its record under its kind and key, a get answers it in the
 * layout the client reads, a delete removes it, a list answers the records under a key. The
 * statistics come from the stored indexes and the files in their folders.
 * <p>
 * Kinds: ServerCPUInfo StyleInfo (key alias); ServiceStatusLog VersionInfo VDKSetting SearchCache
 * SourceQueryCache RETxLog IPFilterArray QueryLog QueryLogExclude REDetails TicketLMInfo
 * TicketPSMInfo SpiderInfo (key service spec); CollDetails TreeDetails ParaDetails TopicSetDetails
 * REIndexTypeDetails REIndexDetails ViewSessionDetails ProfileInfo (key "spec/alias");
 * REIndexSourceDetails ("spec/index type/name"), REIndexTypeRelevanceDetails ("spec/index
 * type/engine/type"), ProfileNetInfo ("spec/profile/net"); IndexVDKSetting IndexViewDetails
 * IndexStamp ([locale, charset, created, modified]) IndexAttach ([server, index alias, type,
 * threads, config state, state]) (key "spec/index type/alias").
 */
class Records
{
  /** A key part taken from the record instead of the parameters: ALIAS is its first field. */
  private static final int ALIAS = -1, FIELD2 = -2, FIELD3 = -3;

  private static final String COLL = "CollDetails", TREE = "TreeDetails", PARA = "ParaDetails",
    TOPICS = "TopicSetDetails", RE_INDEX = "REIndexDetails", VDK = "IndexVDKSetting",
    VIEW = "IndexViewDetails", STAMP = "IndexStamp", ATTACH = "IndexAttach",
    PROFILE = "ProfileInfo", NET = "ProfileNetInfo";

  /** The index kinds by index type (1 collection, 2 tree, 3 parametric, 4 topic set, 5 RE). */
  private static final String[] INDEXES = { null, COLL, TREE, PARA, TOPICS, RE_INDEX };

  static void register(final DasStandIn das)
  {
    // Service settings, keyed by the service spec. Most are read back in the service records.
    das.on(39, 112, store(das, "ServerCPUInfo", 1, ALIAS));
    das.on(39, 102, store(das, "ServiceStatusLog", 4, 2));
    das.on(39, 103, setting(das, "ServiceStatusLog", DasStandIn.values(0, (short) 0)));
    das.on(39, 55, store(das, "VersionInfo", 4, 2));
    das.on(39, 56, store(das, "VDKSetting", 3, 2));
    das.on(39, 57, store(das, "SearchCache", 4, 2));
    das.on(39, 58, store(das, "SourceQueryCache", 3, 2));
    das.on(39, 60, store(das, "RETxLog", 4, 2));
    das.on(39, 68, store(das, VDK, 5, 2, 4, 3));
    das.on(39, 70, store(das, VIEW, 5, 2, 4, 3));

    // Collections, trees, parametric indexes, topic sets.
    das.on(39, 63, p -> index(das, COLL, p, 4));
    das.on(39, 62, p ->
    {
      List<Object> colls = DasStandIn.values();
      for (List<Object> c : select(das, COLL, str(p, 2), str(p, 3)))
        colls.add(DasStandIn.values(c.get(0), c.get(1), c.get(2), c.get(3), c.get(4), c.get(5),
          c.get(7), c.get(6), nested(das, VDK, p.get(2) + "/1/" + c.get(0)),
          DasStandIn.NULL_OBJECT, nested(das, VIEW, p.get(2) + "/1/" + c.get(0))));
      colls.add(0, colls.size());
      return colls;
    });
    das.on(39, 8487, p ->
    {
      List<Object> stats = DasStandIn.values();
      for (List<Object> c : select(das, COLL, str(p, 1), str(p, 2)))
        if (str(p, 3) == null || str(p, 3).equals(c.get(1)))
        {
          List<Object> stamp = das.records(STAMP).get(p.get(1) + "/1/" + c.get(0));
          long[] files = scan(das, (String) c.get(1));
          stats.add(DasStandIn.values(c.get(0), c.get(1), time((Long) stamp.get(2)),
            time(Math.max((Long) stamp.get(3), files[2])), null, null, stamp.get(0), stamp.get(1),
            (int) files[5], (int) (files[0] - files[5] - files[6]), 0, kb(files[3]), kb(files[4])));
        }
      stats.add(0, stats.size());
      return stats;
    });
    das.on(39, 65, store(das, TREE, 4, 2, ALIAS));
    das.on(39, 64, p ->
    {
      List<Object> trees = DasStandIn.values();
      for (List<Object> t : select(das, TREE, str(p, 2), str(p, 3)))
      {
        List<Object> tree = new ArrayList<Object>(t);
        tree.add(nested(das, VDK, p.get(2) + "/2/" + t.get(0)));
        tree.add(nested(das, VIEW, p.get(2) + "/2/" + t.get(0)));
        trees.add(tree);
      }
      return Services.array(trees);
    });
    das.on(39, 67, p -> index(das, PARA, p, 4));
    das.on(39, 66, list(das, PARA, 3, 2));
    das.on(39, 8488, p ->
    {
      List<Object> stats = DasStandIn.values();
      for (List<Object> para : select(das, PARA, str(p, 1), str(p, 2)))
        if (str(p, 3) == null || str(p, 3).equals(para.get(4)))
        {
          List<Object> stamp = das.records(STAMP).get(p.get(1) + "/3/" + para.get(0));
          long[] files = scan(das, (String) para.get(4));
          List<Object> taxonomies = DasStandIn.values();
          if (para.get(2) != null)
            taxonomies.add(para.get(2));
          List<Object> stat = DasStandIn.values(para.get(0), para.get(4), stamp.get(0), stamp.get(1),
            time(Math.max((Long) stamp.get(3), files[2])), 0, 0, (int) files[0], (int) files[1]);
          stat.addAll(Services.array(taxonomies));
          stats.add(stat);
        }
      return Services.array(stats);
    });
    das.on(39, 116, store(das, TOPICS, 3, 2, ALIAS));
    das.on(39, 117, list(das, TOPICS, 3, 2));

    // Recommendation engine: its record, index types and their relevance, sources, indexes.
    das.on(39, 8483, store(das, "REDetails", 2, 1));
    das.on(39, 8484, answer(das, "REDetails", 1));
    das.on(39, 8480, store(das, "REIndexTypeDetails", 3, 1, ALIAS));
    das.on(39, 8481, list(das, "REIndexTypeDetails", 2, 1));
    das.on(39, 8482, remove(das, "REIndexTypeDetails", 1, 2));
    das.on(39, 123, store(das, "REIndexTypeRelevanceDetails", 4, 1, 2, FIELD2, FIELD3));
    das.on(39, 124, answer(das, "REIndexTypeRelevanceDetails", 1, 2, 3, 4));
    das.on(39, 125, remove(das, "REIndexTypeRelevanceDetails", 1, 2, 3, 4));
    das.on(39, 118, store(das, "REIndexSourceDetails", 4, 1, 2, ALIAS));
    das.on(39, 119, list(das, "REIndexSourceDetails", 3, 1, 2));
    das.on(39, 120, remove(das, "REIndexSourceDetails", 1, 2, 3));
    das.on(39, 121, store(das, RE_INDEX, 3, 1, ALIAS));
    das.on(39, 122, list(das, RE_INDEX, 2, 1));

    // Index placement: an index attached to a server, with its threads and states.
    das.on(39, 71, p ->
    {
      short type = (Short) p.get(4);
      if (type < 1 || type >= INDEXES.length)
        throw new Failure(-14, "K2Error_InvalidArgs: index type " + type);
      das.record(INDEXES[type], p.get(2) + "/" + p.get(3));
      das.records(INDEXES[type]).remove(p.get(2) + "/" + p.get(3));
      for (String kind : new String[] { VDK, VIEW, STAMP })
        das.records(kind).remove(p.get(2) + "/" + type + "/" + p.get(3));
      if ((Boolean) p.get(5))
        for (Iterator<List<Object>> i = das.records(ATTACH).values().iterator(); i.hasNext();)
        {
          List<Object> attach = i.next();
          if (attach.get(1).equals(p.get(3)) && attach.get(2).equals(type))
            i.remove();
        }
      return null;
    });
    das.on(39, 73, p ->
    {
      String key = p.get(3) + "/" + p.get(5) + "/" + p.get(4);
      List<Object> old = das.records(ATTACH).get(key);
      das.records(ATTACH).put(key, DasStandIn.values(p.get(3), p.get(4), p.get(5), p.get(7), p.get(6),
        old == null ? p.get(6) : old.get(5)));
      return null;
    });
    das.on(39, 72, remove(das, ATTACH, 2, 4, 3));
    das.on(39, 74, change(das, ATTACH, 5, 5, 2, 3, 4));
    das.on(39, 75, p ->
    {
      List<Object> indexes = DasStandIn.values();
      for (List<Object> a : select(das, ATTACH, p.get(2) + "/" + p.get(4), str(p, 3)))
        indexes.add(DasStandIn.values(a.get(1), a.get(3), a.get(4), a.get(5)));
      return Services.array(indexes);
    });

    // Styles.
    das.on(39, 100, store(das, "StyleInfo", 3, ALIAS));
    das.on(39, 98, p -> Services.array(new ArrayList<Object>(das.records("StyleInfo").values())));
    das.on(39, 99, remove(das, "StyleInfo", 2));
    das.on(39, 101, change(das, "StyleInfo", 2, 3, 2));

    // Trusted clients, query logs and their exclude lists, per service.
    das.on(39, 77, store(das, "IPFilterArray", 4, 2));
    das.on(39, 76, setting(das, "IPFilterArray", DasStandIn.values((short) 0)));
    das.on(39, 78, remove(das, "IPFilterArray", 2));
    das.on(39, 81, store(das, "QueryLog", 4, 2));
    das.on(39, 79, setting(das, "QueryLog", DasStandIn.values((short) 0, (short) 0, 0, 0, null)));
    das.on(39, 80, remove(das, "QueryLog", 2));
    das.on(39, 83, store(das, "QueryLogExclude", 4, 2));
    das.on(39, 82, setting(das, "QueryLogExclude", DasStandIn.values((short) 0)));
    das.on(39, 84, remove(das, "QueryLogExclude", 2));

    // Ticket licence manager and PSM records.
    das.on(39, 86, store(das, "TicketLMInfo", 3, 2));
    das.on(39, 85, answer(das, "TicketLMInfo", 2));
    das.on(39, 88, store(das, "TicketPSMInfo", 3, 2));
    das.on(39, 87, answer(das, "TicketPSMInfo", 2));

    // Profiles (with the names of their nets), profile nets, view sessions.
    das.on(39, 93, store(das, PROFILE, 4, 2, ALIAS));
    das.on(39, 92, p ->
    {
      List<Object> profile = new ArrayList<Object>(das.record(PROFILE, p.get(2) + "/" + p.get(3)));
      List<Object> nets = DasStandIn.values();
      for (List<Object> net : select(das, NET, p.get(2) + "/" + p.get(3), null))
        nets.add(net.get(0));
      profile.addAll(Services.array(nets));
      return profile;
    });
    das.on(39, 91, p ->
    {
      remove(das, PROFILE, 2, 3).handle(p);
      das.records(NET).keySet().removeIf(key -> key.startsWith(p.get(2) + "/" + p.get(3) + "/"));
      return null;
    });
    das.on(39, 96, store(das, NET, 5, 2, 3, ALIAS));
    das.on(39, 94, list(das, NET, 4, 2, 3));
    das.on(39, 95, remove(das, NET, 2, 3, 4));
    das.on(39, 97, change(das, NET, 3, 5, 2, 3, 4));
    das.on(39, 104, store(das, "ViewSessionDetails", 4, 2, ALIAS));
    das.on(39, 106, list(das, "ViewSessionDetails", 3, 2));
    das.on(39, 105, remove(das, "ViewSessionDetails", 2, 3));

    // Spider information (no locale, charset or trailing 0 in these two).
    das.on(39, 109, store(das, "SpiderInfo", 2, 0));
    das.on(39, 110, answer(das, "SpiderInfo", 0));
  }

  /** The key: the params at keys (or, for ALIAS and FIELDn, the record's fields) joined by "/". */
  private static String key(List<Object> p, List<Object> record, int... keys)
  {
    StringBuilder key = new StringBuilder();
    for (int i = 0; i < keys.length; i++)
      key.append(i == 0 ? "" : "/").append(keys[i] >= 0 ? p.get(keys[i]) : record.get(-1 - keys[i]));
    return key.toString();
  }

  /** Stores the record at param at; a null record is a missing argument. */
  private static Handler store(final DasStandIn das, final String kind, final int at, final int... keys)
  {
    return p ->
    {
      List<Object> record = Services.obj(p.get(at));
      if (record == null)
        throw new Failure(-13, "K2Error_MissingArgs: " + kind);
      das.records(kind).put(key(p, record, keys), record);
      return null;
    };
  }

  private static Handler answer(final DasStandIn das, final String kind, final int... keys)
  {
    return p -> das.record(kind, key(p, null, keys));
  }

  private static Handler remove(final DasStandIn das, final String kind, final int... keys)
  {
    return p ->
    {
      das.record(kind, key(p, null, keys));
      das.records(kind).remove(key(p, null, keys));
      return null;
    };
  }

  /** Sets field of the stored record to the param at value. */
  private static Handler change(final DasStandIn das, final String kind, final int field,
    final int value, final int... keys)
  {
    return p ->
    {
      das.record(kind, key(p, null, keys)).set(field, p.get(value));
      return null;
    };
  }

  /** The records under the params at prefix, all or the one the param at name names, as an array. */
  private static Handler list(final DasStandIn das, final String kind, final int name, final int... prefix)
  {
    return p -> Services.array(new ArrayList<Object>(select(das, kind, key(p, null, prefix), str(p, name))));
  }

  /**
   * A setting of the service the param at 2 names: the one stored, else for a known service the
   * setting as it is before any set.
   */
  private static Handler setting(final DasStandIn das, final String kind, final List<Object> unset)
  {
    return p ->
    {
      List<Object> record = das.records(kind).get(str(p, 2));
      if (record == null && Services.kindOf(das, str(p, 2)) == null)
        throw DasStandIn.notFound(kind + " " + str(p, 2));
      return record != null ? record : unset;
    };
  }

  /** The records of kind under prefix: all of them when name is null or empty, else that one. */
  private static List<List<Object>> select(DasStandIn das, String kind, String prefix, String name)
  {
    List<List<Object>> found = new ArrayList<List<Object>>();
    for (Map.Entry<String, List<Object>> e : das.records(kind).entrySet())
      if (name == null || name.length() == 0 ? e.getKey().startsWith(prefix + "/")
        : e.getKey().equals(prefix + "/" + name))
        found.add(e.getValue());
    return found;
  }

  /**
   * Stores a collection or parametric index, with what its statistics answer besides: the
   * request's locale and charset, when it was first set and when last. A parametric index whose
   * createPath is set has its folder made.
   */
  private static List<Object> index(DasStandIn das, String kind, List<Object> p, int at) throws Failure
  {
    store(das, kind, at, 2, ALIAS).handle(p);
    List<Object> record = Services.obj(p.get(at));
    String key = p.get(2) + "/" + (kind.equals(COLL) ? 1 : 3) + "/" + record.get(0);
    List<Object> old = das.records(STAMP).get(key);
    long now = System.currentTimeMillis();
    das.records(STAMP).put(key, DasStandIn.values(p.get(0), p.get(1), old == null ? now : old.get(2), now));
    if (kind.equals(PARA) && ((Short) record.get(5) & 1) != 0)
      folder(das, (String) record.get(4)).mkdirs();
    return null;
  }

  /** A record stored under key, else a null object. */
  private static Object nested(DasStandIn das, String kind, String key)
  {
    List<Object> record = das.records(kind).get(key);
    return record == null ? DasStandIn.NULL_OBJECT : record;
  }

  /** An index folder: a relative path lies below the root. */
  private static File folder(DasStandIn das, String path)
  {
    File folder = new File(path == null ? "" : path);
    return folder.isAbsolute() ? folder : new File(das.getRoot(), folder.getPath());
  }

  /**
   * The files of an index folder: their count, bytes, last change, then the bytes of the *.ddd
   * and *.did files and the count of each.
   */
  private static long[] scan(DasStandIn das, String path)
  {
    long[] scan = new long[7];
    File[] files = path == null ? null : folder(das, path).listFiles();
    for (File file : files == null ? new File[0] : files)
      if (file.isFile())
      {
        int part = file.getName().endsWith(".ddd") ? 0 : file.getName().endsWith(".did") ? 1 : -1;
        scan[0]++;
        scan[1] += file.length();
        scan[2] = Math.max(scan[2], file.lastModified());
        if (part >= 0)
        {
          scan[3 + part] += file.length();
          scan[5 + part]++;
        }
      }
    return scan;
  }

  private static int kb(long bytes)
  {
    return (int) ((bytes + 1023) / 1024);
  }

  private static String time(long millis)
  {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
  }

  private static String str(List<Object> p, int i)
  {
    return Services.str(p, i);
  }
}
