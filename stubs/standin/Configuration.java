package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import standin.DasStandIn.Failure;

/**
 * Part of the DAS stand-in (see DasStandIn): the configuration keys of DASCfg (group 36), a tree
 * of named keys with values kept in memory. newCfg opens the key its lookup key names below the
 * root (made on first use) and answers a handle; the other requests name, by their search key, a
 * key below the opened one ("" or null for the opened key itself, "a/b" for a nested one).
 * Requests: 32 newCfg, 33 freeCfg, 34 readCfg, 35 writeCfg (flag READ_CHILDKEYS: the new keys
 * replace the search key's sub-keys) and insertCfg (flag NONE: they are added, a key of the same
 * name replaced), 36 removeCfg (the named sub-keys, or the search key itself when no names; for
 * the opened key, its sub-keys).
 */
class Configuration
{
  /** The readCfg options of DASCfg. */
  private static final int READ_CHILDKEYS = 0x0001, READ_SUBKEYS = 0x0002;

  /** A configuration key: name, value, sub-keys. */
  private static class Key
  {
    String name;
    String value;
    List<Key> subKeys = new ArrayList<Key>();

    Key(String name, String value)
    {
      this.name = name;
      this.value = value;
    }

    /** The key the path names below this one, made when create is set, else null if missing. */
    Key find(String path, boolean create)
    {
      Key key = this;
      if (path == null || path.length() == 0)
        return key;
      for (String name : path.split("/"))
      {
        Key sub = key.sub(name);
        if (sub == null && create)
          key.subKeys.add(sub = new Key(name, null));
        if ((key = sub) == null)
          return null;
      }
      return key;
    }

    Key sub(String name)
    {
      for (Key sub : subKeys)
        if (sub.name.equals(name))
          return sub;
      return null;
    }

    /** The key as CfgKey reads it, with its sub-keys or a null object in their place. */
    List<Object> toWire(boolean withSubKeys)
    {
      if (!withSubKeys)
        return DasStandIn.values(name, value, DasStandIn.NULL_OBJECT);
      List<Object> subs = DasStandIn.values();
      for (Key sub : subKeys)
        subs.add(sub.toWire(true));
      return DasStandIn.values(name, value, Services.array(subs));
    }

    /** A key from a CfgKey as sent, with the sub-keys it carries. */
    static Key fromWire(List<Object> cfgKey)
    {
      Key key = new Key((String) cfgKey.get(0), (String) cfgKey.get(1));
      List<Object> subs = Services.obj(cfgKey.get(2));
      for (int i = 1; subs != null && i < subs.size(); i++)
        key.subKeys.add(fromWire(Services.obj(subs.get(i))));
      return key;
    }
  }

  static void register(final DasStandIn das)
  {
    final Key root = new Key(null, null);
    final Map<Integer, Key> handles = new HashMap<Integer, Key>();
    final int[] lastHandle = { 0 };

    das.on(36, 32, p ->
    {
      handles.put(++lastHandle[0], root.find((String) Services.obj(p.get(2)).get(0), true));
      return DasStandIn.values(lastHandle[0]);
    });
    das.on(36, 33, p ->
    {
      opened(handles, p);
      handles.remove(p.get(0));
      return null;
    });
    das.on(36, 34, p ->
    {
      int option = (Integer) p.get(1);
      Key key = searched(opened(handles, p), p, false);
      List<Object> keys = DasStandIn.values();
      if ((option & READ_CHILDKEYS) != 0)
        for (Key sub : key.subKeys)
          keys.add(sub.toWire((option & READ_SUBKEYS) != 0));
      else
        keys.add(key.toWire((option & READ_SUBKEYS) != 0));
      return Services.array(keys);
    });
    das.on(36, 35, p ->
    {
      Key key = searched(opened(handles, p), p, true);
      if ((Integer) p.get(1) == READ_CHILDKEYS)
        key.subKeys.clear();
      List<Object> added = Services.obj(p.get(3));
      for (int i = 1; i < added.size(); i++)
      {
        Key sub = Key.fromWire(Services.obj(added.get(i)));
        key.subKeys.remove(key.sub(sub.name));
        key.subKeys.add(sub);
      }
      return null;
    });
    das.on(36, 36, p ->
    {
      Key opened = opened(handles, p), key = searched(opened, p, false);
      // The names arrive flat: a short count (-1 for none), then the names.
      short count = (Short) p.get(3);
      if (count < 0 && key == opened)
        key.subKeys.clear();
      else if (count < 0)
      {
        String path = (String) Services.obj(p.get(2)).get(0);
        Key parent = path.lastIndexOf('/') < 0 ? opened
          : opened.find(path.substring(0, path.lastIndexOf('/')), false);
        parent.subKeys.remove(key);
      }
      for (Iterator<Key> subs = key.subKeys.iterator(); subs.hasNext();)
        if (p.subList(4, 4 + Math.max(count, 0)).contains(subs.next().name))
          subs.remove();
      return null;
    });
  }

  private static Key opened(Map<Integer, Key> handles, List<Object> p) throws Failure
  {
    Key key = handles.get(p.get(0));
    if (key == null)
      throw DasStandIn.notFound("configuration handle " + p.get(0));
    return key;
  }

  /** The key the request's search key (its third parameter) names below the opened one. */
  private static Key searched(Key opened, List<Object> p, boolean create) throws Failure
  {
    String path = (String) Services.obj(p.get(2)).get(0);
    Key key = opened.find(path, create);
    if (key == null)
      throw DasStandIn.notFound("configuration key " + path);
    return key;
  }
}
