package standin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import standin.DasStandIn.Failure;
import standin.DasStandIn.Handler;

/**
 * Part of the DAS stand-in (see DasStandIn): services and processes (group 38), licences
 * (group 42, always refused), and of group 39 the host domain, reachability, the service and
 * attach records and the topology views computed from them. Group 38 requests carry timeout,
 * locale and charset, then the call's own arguments (from parameter 3), the user and a 0.
 * <p>
 * Kinds: K2AdminServiceInfo K2BrokerServiceInfo K2ServerServiceInfo K2TicketServiceInfo
 * K2IndexServiceInfo (key alias), K2ViewServiceInfo (key view spec), BrokerAttach TicketAttach
 * (key "parent/child"), WatchedService (key "spec/name"), ServiceState ([Short 0-4], key alias),
 * HostDomainInfo (key ""); read here: VersionInfo SearchCache RETxLog VDKSetting SourceQueryCache
 * (key service alias), IndexAttach ([server alias, index alias, Short index type ...]),
 * ProfileInfo (key "server alias/profile alias").
 */
class Services
{
  static final String ADMIN = "K2AdminServiceInfo";
  static final String BROKER = "K2BrokerServiceInfo";
  static final String SERVER = "K2ServerServiceInfo";
  static final String TICKET = "K2TicketServiceInfo";
  static final String INDEX = "K2IndexServiceInfo";
  static final String VIEW = "K2ViewServiceInfo";
  static final String BROKER_ATTACH = "BrokerAttach";
  static final String TICKET_ATTACH = "TicketAttach";
  static final String WATCHED = "WatchedService";
  static final String STATE = "ServiceState";

  /** The service kinds and their service types. */
  private static final String[] KINDS = { ADMIN, TICKET, BROKER, SERVER, INDEX };
  private static final short[] TYPES = { 1, 2, 4, 5, 8 };

  /** getServiceState's states, and the state each signal (start, stop, suspend, resume) leaves. */
  private static final short ONLINE = 3, OFFLINE = 4;
  private static final short[] SIGNALLED = { ONLINE, OFFLINE, OFFLINE, ONLINE };

  static void register(final DasStandIn das)
  {
    final Map<String, Process> started = new HashMap<String, Process>();
    final Map<Integer, Process> launched = new HashMap<Integer, Process>();
    das.atClose(() ->
    {
      for (Process p : started.values())
        p.destroy();
      for (Process p : launched.values())
        p.destroy();
    });

    // The stand-in is the main admin service of its host.
    String host = das.getSpec().substring(0, das.getSpec().indexOf(':'));
    String alias = InetAddress.getLoopbackAddress().getHostName();
    das.records(ADMIN).put(alias, DasStandIn.values(alias, "DAS stand-in", host, host, null,
      (short) 1, das.getPort(), (short) 0, null, das.getRoot().getPath(), null, null, 0));

    Handler signal = p ->
    {
      String name = str(p, 5);
      short code = (Short) p.get(3);
      if (code < 0 || code >= SIGNALLED.length)
        throw new Failure(-14, "K2Error_InvalidArgs: signal " + code);
      known(das, name);
      if (SIGNALLED[code] == OFFLINE && started.containsKey(name))
        end(started.remove(name));
      das.records(STATE).put(name, DasStandIn.values(SIGNALLED[code]));
      return null;
    };
    das.on(38, 32, signal);
    das.on(38, 34, signal);
    das.on(38, 35, p ->
    {
      String name = str(p, 3);
      known(das, name);
      if (!started.containsKey(name))
        started.put(name, start(das, new ProcessBuilder("bash", "-c", "exec -a \"$0\" sleep 3600",
          name), str(p, 4), null));
      das.records(STATE).put(name, DasStandIn.values(ONLINE));
      return null;
    });
    das.on(38, 33, p ->
    {
      Process process = started.get(str(p, 3));
      if (process == null)
        throw DasStandIn.notFound("started service " + str(p, 3));
      return DasStandIn.values(String.valueOf(pid(process)));
    });
    das.on(38, 36, p ->
    {
      List<String> command = new ArrayList<String>();
      for (StringTokenizer words = new StringTokenizer(str(p, 3)); words.hasMoreTokens();)
        command.add(words.nextToken());
      Process process = start(das, new ProcessBuilder(command), str(p, 4), str(p, 5));
      launched.put(pid(process), process);
      return DasStandIn.values(pid(process));
    });
    das.on(38, 37, p ->
    {
      Process process = launched.remove(p.get(4));
      if (process == null)
        throw DasStandIn.notFound("launched process " + p.get(4));
      end(process);
      return null;
    });
    das.onStatus(38, 44, p ->
    {
      known(das, str(p, 3));
      List<Object> state = das.records(STATE).get(str(p, 3));
      return state == null ? DasStandIn.values(ONLINE) : state;
    });
    das.on(38, 39, p ->
    {
      List<Object> watched = obj(p.get(4));
      das.records(WATCHED).put(str(p, 3) + "/" + watched.get(0), watched);
      return null;
    });
    das.on(38, 38, p ->
    {
      boolean found = false;
      for (Map.Entry<String, List<Object>> e : das.records(WATCHED).entrySet())
        if (e.getKey().endsWith("/" + str(p, 3)))
        {
          e.getValue().set(2, p.get(4));
          found = true;
        }
      if (!found)
        throw DasStandIn.notFound("watched service " + str(p, 3));
      return null;
    });
    das.onStatus(38, 42, p -> das.record(WATCHED, str(p, 3) + "/" + str(p, 4)));
    das.on(38, 40, p ->
    {
      das.record(WATCHED, str(p, 3) + "/" + str(p, 4));
      das.records(WATCHED).remove(str(p, 3) + "/" + str(p, 4));
      return null;
    });
    das.on(38, 41, p ->
    {
      das.records(WATCHED).keySet().removeAll(keysUnder(das.records(WATCHED), str(p, 3)));
      return null;
    });

    // Group 42: licences are always refused.
    for (int code = 32; code <= 34; code++)
      das.on(42, code, p ->
      {
        throw new Failure(-51, "K2Error_LicenseFile");
      });

    // Host domain (the get adds build and version, which the set never sends and this stand-in
    // does not have), pingK2, finger.
    das.records("HostDomainInfo").put("", DasStandIn.values(null, null, 0));
    das.on(39, 8485, p ->
    {
      List<Object> domain = das.records("HostDomainInfo").get("");
      return DasStandIn.values(domain.get(0), domain.get(1), null, domain.get(2), 0);
    });
    das.on(39, 8486, p ->
    {
      das.records("HostDomainInfo").put("", obj(p.get(1)));
      return null;
    });
    // pingK2 connects to the target and port it is sent and writes the data, if any, to them.
    das.on(39, 0x20, p ->
    {
      try (Socket socket = new Socket())
      {
        socket.connect(new InetSocketAddress(str(p, 0), (Integer) p.get(1)), 2000);
        if (p.get(2) != null)
          socket.getOutputStream().write((byte[]) p.get(2));
      }
      catch (IOException | IllegalArgumentException e)
      {
        throw new Failure(-90, "K2Error_HostNotAvail: " + str(p, 0) + ":" + p.get(1) + " " + e);
      }
      return null;
    });
    das.on(39, 0x21, p -> null);

    // Service records: a set stores what it sent, a get answers the layout the client reads.
    int[][] setGet = { { 39, 40 }, { 45, 46 }, { 41, 42 }, { 43, 44 }, { 114, 115 } };
    for (int k = 0; k < KINDS.length; k++)
    {
      final String kind = KINDS[k];
      // setIndexService sends charset, record, flag; the others locale, charset, flag, record.
      final int at = kind.equals(INDEX) ? 1 : 3;
      das.on(39, setGet[k][0], p ->
      {
        List<Object> record = obj(p.get(at));
        das.records(kind).put((String) record.get(0), record);
        return null;
      });
      das.on(39, setGet[k][1], p -> reply(das, kind, das.record(kind, str(p, 2))));
    }
    das.on(39, 90, p ->
    {
      das.records(VIEW).put(str(p, 2), obj(p.get(3)));
      return null;
    });
    // A known service whose view settings were never set answers them unset.
    das.on(39, 89, p -> kindOf(das, str(p, 2)) != null && !das.records(VIEW).containsKey(str(p, 2))
      ? DasStandIn.values(0, 0, 0, 0, null, null, null, 0, 0, 0, 0) : das.record(VIEW, str(p, 2)));
    das.on(39, 107, p ->
    {
      if (kindOf(das, str(p, 2), (Short) p.get(3)) == null)
        throw DasStandIn.notFound("service " + str(p, 2));
      return DasStandIn.values(online(das, str(p, 2)));
    });
    das.on(39, 47, p ->
    {
      String name = str(p, 2), kind;
      if (kindOf(das, name, (Short) p.get(3)) == null)
        throw DasStandIn.notFound("service " + name);
      while ((kind = kindOf(das, name, (Short) p.get(3))) != null)
        das.records(kind).remove(name);
      for (String attach : new String[] { BROKER_ATTACH, TICKET_ATTACH })
        for (Iterator<String> keys = das.records(attach).keySet().iterator(); keys.hasNext();)
        {
          String key = keys.next();
          if (key.startsWith(name + "/") || key.endsWith("/" + name))
            keys.remove();
        }
      das.records(STATE).remove(name);
      return null;
    });
    // detachService: the child host (or all) below spec, or with no spec all attachments of host.
    das.on(39, 48, p ->
    {
      String spec = str(p, 2), child = str(p, 4);
      for (String attach : new String[] { BROKER_ATTACH, TICKET_ATTACH })
        for (Iterator<String> keys = das.records(attach).keySet().iterator(); keys.hasNext();)
        {
          String key = keys.next(), parent = key.substring(0, key.indexOf('/'));
          String name = key.substring(parent.length() + 1);
          if (!empty(spec) ? parent.equals(spec) && (empty(child) || name.equals(child))
            : child != null && (child.equals(hostAlias(das, parent)) || child.equals(hostAlias(das, name))))
            keys.remove();
        }
      return null;
    });

    // Attach records: a child broker or server (type 4 or 5) below a broker, a ticket service
    // attached to a broker or server. An attach flag false detaches.
    das.on(39, 49, p -> attach(das, BROKER_ATTACH, str(p, 2), (Boolean) p.get(3), obj(p.get(4))));
    das.on(39, 52, p -> attach(das, TICKET_ATTACH, str(p, 2), (Boolean) p.get(4), obj(p.get(5))));
    das.on(39, 50, p ->
    {
      List<Object> details = DasStandIn.values();
      for (List<Object> child : attached(das, BROKER_ATTACH, str(p, 2), str(p, 3), (short) 0))
      {
        child = new ArrayList<Object>(child);
        if (child.get(11) == null)
          child.set(11, spec(das, (Short) child.get(1) == 4 ? BROKER : SERVER, (String) child.get(0)));
        details.add(child);
      }
      return array(details);
    });
    das.on(39, 53, p ->
      array(new ArrayList<Object>(attached(das, TICKET_ATTACH, str(p, 2), str(p, 4), (short) 0))));
    das.on(39, 51, p -> aliases(attached(das, BROKER_ATTACH, str(p, 2), null, (Short) p.get(3))));
    das.on(39, 54, p -> aliases(attached(das, TICKET_ATTACH, str(p, 2), null, (short) 0)));

    // The views.
    das.on(39, 36, p -> hierarchy(das, (Short) p.get(2)));
    das.on(39, 37, p ->
    {
      String hostSpec = str(p, 2);
      List<Object> hosts = DasStandIn.values();
      for (String admin : das.records(ADMIN).keySet())
      {
        String spec = spec(das, ADMIN, admin);
        if (hostSpec != null && !hostSpec.equalsIgnoreCase(spec)
          && !hostPart(hostSpec).equalsIgnoreCase(hostPart(spec)))
          continue;
        List<Object> servers = DasStandIn.values();
        for (String server : das.records(SERVER).keySet())
          if (admin.equals(hostAlias(das, SERVER, server)))
            servers.add(entry(das, SERVER, server));
        List<Object> view = entry(das, ADMIN, admin);
        view.add(array(servers));
        hosts.add(view);
      }
      return array(hosts);
    });
    // getIndexViewInfo: the indexes a server serves, or those of the servers below a broker (the
    // handler type is not checked).
    das.on(39, 38, p ->
    {
      String handler = str(p, 2);
      List<Object> indexes = DasStandIn.values();
      boolean found = false;
      for (String kind : new String[] { BROKER, SERVER })
        for (String name : das.records(kind).keySet())
          if (name.equals(handler) || spec(das, kind, name).equalsIgnoreCase(handler))
          {
            found = true;
            indexesOf(kind.equals(BROKER) ? brokerView(das, name, new HashSet<String>())
              : serverView(das, name), indexes);
          }
      if (!found)
        throw DasStandIn.notFound("handler " + handler);
      return DasStandIn.values(array(indexes));
    });
  }

  /**
   * The HierarchyInfo reply: the admin services, the root brokers (with the brokers and servers
   * attached below them) and the servers. Hierarchy type 0 fills all three, 1 only the admin
   * services, 4 only the brokers, 5 only the servers; 2 and 8 list the ticket or the index
   * services in the first array.
   */
  static List<Object> hierarchy(DasStandIn das, short type)
  {
    List<Object> admins = DasStandIn.values(), brokers = DasStandIn.values(), servers = DasStandIn.values();
    String first = type == 0 || type == 1 ? ADMIN : type == 2 ? TICKET : type == 8 ? INDEX : null;
    if (first != null)
      for (String alias : das.records(first).keySet())
        admins.add(entry(das, first, alias));
    if (type == 0 || type == 4)
    {
      Set<Object> children = new HashSet<Object>();
      for (List<Object> details : das.records(BROKER_ATTACH).values())
        if ((Short) details.get(1) == 4)
          children.add(details.get(0));
      for (String alias : das.records(BROKER).keySet())
        if (!children.contains(alias))
          brokers.add(brokerView(das, alias, new HashSet<String>()));
    }
    if (type == 0 || type == 5)
      for (String alias : das.records(SERVER).keySet())
        servers.add(serverView(das, alias));
    return DasStandIn.values(array(admins), array(brokers), array(servers));
  }

  /** A BrokerViewInfo: the broker, then the brokers and the servers attached below it. */
  static List<Object> brokerView(DasStandIn das, String alias, Set<String> above)
  {
    above.add(alias);
    List<Object> brokers = DasStandIn.values(), servers = DasStandIn.values();
    for (List<Object> child : attached(das, BROKER_ATTACH, alias, null, (short) 0))
    {
      String name = (String) child.get(0);
      if ((Short) child.get(1) == 5)
        servers.add(serverView(das, name));
      else if ((Short) child.get(1) == 4 && !above.contains(name))
        brokers.add(brokerView(das, name, new HashSet<String>(above)));
    }
    List<Object> view = entry(das, BROKER, alias);
    view.add(array(brokers));
    view.add(array(servers));
    return view;
  }

  /** A ServerViewInfo: the server, its indexes by kind (1, 2, 3, 5) and its profile services. */
  static List<Object> serverView(DasStandIn das, String alias)
  {
    List<Object> view = entry(das, SERVER, alias);
    for (short kind : new short[] { 1, 2, 3, 5 })
    {
      List<Object> indexes = DasStandIn.values();
      for (List<Object> attach : das.records("IndexAttach").values())
        if (alias.equals(attach.get(0)) && attach.get(2).equals(kind))
          indexes.add(DasStandIn.values(attach.get(1), view.get(1), view.get(2), kind));
      view.add(array(indexes));
    }
    List<Object> profilers = DasStandIn.values();
    for (String key : keysUnder(das.records("ProfileInfo"), alias))
      profilers.add(DasStandIn.values(key.substring(alias.length() + 1), view.get(1), view.get(2), (short) 4));
    view.add(array(profilers));
    return view;
  }

  /** Adds the index entries of a server view, or of the servers below a broker view. */
  @SuppressWarnings("unchecked")
  private static void indexesOf(List<Object> view, List<Object> indexes)
  {
    boolean broker = (Short) view.get(3) == 4;
    for (int k = 4; k < (broker ? 6 : 8); k++)
    {
      List<Object> items = (List<Object>) view.get(k);
      for (Object item : items.subList(1, items.size()))
        if (broker)
          indexesOf((List<Object>) item, indexes);
        else
          indexes.add(item);
    }
  }

  /** A ServerInfo entry: alias, host alias, spec and service type (an admin's type: 1 main). */
  static List<Object> entry(DasStandIn das, String kind, String alias)
  {
    return DasStandIn.values(alias, hostAlias(das, kind, alias), spec(das, kind, alias),
      kind.equals(ADMIN) ? das.records(ADMIN).get(alias).get(5) : TYPES[Arrays.asList(KINDS).indexOf(kind)]);
  }

  /** The get layout of a service record, with what the set never sent supplied. */
  private static List<Object> reply(DasStandIn das, String kind, List<Object> r)
  {
    String alias = (String) r.get(0), spec = spec(das, kind, alias);
    Object version = nested(das, "VersionInfo", alias);
    short state = online(das, alias);
    if (kind.equals(ADMIN))
      return DasStandIn.values(alias, spec, r.get(1), r.get(2), r.get(3), r.get(4), r.get(5),
        r.get(6), r.get(7), null, r.get(8), r.get(9), r.get(10), r.get(11), r.get(12), version);
    if (kind.equals(BROKER))
      return DasStandIn.values(alias, spec, r.get(1), r.get(2), r.get(3), r.get(4), r.get(5),
        state, r.get(6), r.get(7), r.get(8), r.get(12), r.get(9), r.get(10), r.get(11),
        nested(das, "RETxLog", alias), nested(das, "SearchCache", alias), version);
    if (kind.equals(SERVER))
      return DasStandIn.values(alias, spec, r.get(1), r.get(2), r.get(3), r.get(4), r.get(5),
        state, r.get(6), r.get(7), r.get(8), r.get(9), r.get(10), r.get(11), r.get(12),
        cpu(das, alias, 1), cpu(das, alias, 2), r.get(13), r.get(14), nested(das, "VDKSetting", alias),
        nested(das, "SearchCache", alias), nested(das, "SourceQueryCache", alias),
        nested(das, "RETxLog", alias), (short) 0, version);
    if (kind.equals(TICKET))
      return DasStandIn.values(alias, spec, r.get(1), r.get(2), r.get(3), r.get(4), r.get(5),
        state, r.get(6), r.get(7), r.get(8), r.get(9), r.get(10),
        r.get(11), (short) 0, (short) 0, version, r.get(12));
    return DasStandIn.values(alias, r.get(1), r.get(2), spec, r.get(3), r.get(4), r.get(5),
      r.get(6), r.get(7), r.get(8), state);
  }

  /** A field of the server's stored CPU licence information, else 0. */
  private static Object cpu(DasStandIn das, String alias, int field)
  {
    List<Object> record = das.records("ServerCPUInfo").get(alias);
    return record == null ? (Object) (short) 0 : record.get(field);
  }

  /** A nested record stored by another group under the service alias, else a null object. */
  private static Object nested(DasStandIn das, String kind, String alias)
  {
    List<Object> record = das.records(kind).get(alias);
    return record == null ? DasStandIn.NULL_OBJECT : record;
  }

  /** 1 (online) unless a signal left the service in another state than online, else 0. */
  static short online(DasStandIn das, String alias)
  {
    List<Object> state = das.records(STATE).get(alias);
    return (short) (state == null || (Short) state.get(0) == ONLINE ? 1 : 0);
  }

  /** The kind holding a service of this alias (and type, 0 for any), or null. */
  static String kindOf(DasStandIn das, String alias, short type)
  {
    for (int k = 0; k < KINDS.length; k++)
      if ((type == 0 || type == TYPES[k]) && das.records(KINDS[k]).containsKey(alias))
        return KINDS[k];
    return null;
  }

  static String kindOf(DasStandIn das, String alias)
  {
    return kindOf(das, alias, (short) 0);
  }

  private static void known(DasStandIn das, String alias) throws Failure
  {
    if (kindOf(das, alias) == null)
      throw DasStandIn.notFound("service " + alias);
  }

  /** The alias of the service's host (an admin service is its own), or null. */
  static String hostAlias(DasStandIn das, String kind, String alias)
  {
    List<Object> r = kind == null ? null : das.records(kind).get(alias);
    if (r == null || kind.equals(ADMIN))
      return r == null ? null : alias;
    return (String) r.get(kind.equals(INDEX) ? 1 : 3);
  }

  static String hostAlias(DasStandIn das, String alias)
  {
    return hostAlias(das, kindOf(das, alias), alias);
  }

  /** host:port of a service: the host of the admin service of its host alias, and its port. */
  static String spec(DasStandIn das, String kind, String alias)
  {
    List<Object> r = das.records(kind).get(alias);
    if (r == null)
      return null;
    boolean index = kind.equals(INDEX);
    String host = (String) r.get(index ? 1 : 3);
    List<Object> admin = kind.equals(ADMIN) ? null : das.records(ADMIN).get(host);
    return (admin != null ? admin.get(3) : host) + ":" + r.get(index ? 4 : 6);
  }

  private static String hostPart(String spec)
  {
    return spec == null || spec.indexOf(':') < 0 ? String.valueOf(spec) : spec.substring(0, spec.indexOf(':'));
  }

  private static List<Object> attach(DasStandIn das, String kind, String parent, boolean attach,
    List<Object> details)
  {
    if (attach)
      das.records(kind).put(parent + "/" + details.get(0), details);
    else
      das.records(kind).remove(parent + "/" + details.get(0));
    return null;
  }

  /** The details attached below parent, of children on host (null for any) and type (0 for any). */
  static List<List<Object>> attached(DasStandIn das, String kind, String parent, String host, short type)
  {
    List<List<Object>> children = new ArrayList<List<Object>>();
    for (String key : keysUnder(das.records(kind), parent))
    {
      List<Object> details = das.records(kind).get(key);
      if ((empty(host) || host.equals(hostAlias(das, key.substring(parent.length() + 1))))
        && (type == 0 || details.get(1).equals(type)))
        children.add(details);
    }
    return children;
  }

  private static List<String> keysUnder(Map<String, List<Object>> records, String parent)
  {
    List<String> keys = new ArrayList<String>();
    for (String key : records.keySet())
      if (key.startsWith(parent + "/"))
        keys.add(key);
    return keys;
  }

  private static List<Object> aliases(List<List<Object>> details)
  {
    List<Object> aliases = DasStandIn.values();
    for (List<Object> d : details)
      aliases.add(d.get(0));
    return array(aliases);
  }

  /** An array as writeArray sends it: a short count, then the elements. */
  static List<Object> array(List<Object> items)
  {
    items.add(0, (short) items.size());
    return items;
  }

  static String str(List<Object> params, int i)
  {
    return (String) params.get(i);
  }

  @SuppressWarnings("unchecked")
  static List<Object> obj(Object value)
  {
    return value instanceof List ? (List<Object>) value : null;
  }

  private static boolean empty(String s)
  {
    return s == null || s.length() == 0;
  }

  /** Starts a real process in cwd (the root when null), with the stdin given or none. */
  private static Process start(DasStandIn das, ProcessBuilder builder, String cwd, String stdin)
    throws Failure
  {
    try
    {
      File log = new File(das.getRoot(), "launched.log");
      builder.directory(cwd == null ? das.getRoot() : new File(cwd));
      builder.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log));
      Process process = builder.start();
      OutputStream in = process.getOutputStream();
      if (stdin != null)
        in.write(stdin.getBytes("UTF-8"));
      in.close();
      return process;
    }
    catch (IOException e)
    {
      throw new Failure(-26, "K2Error_FileNotFound: " + e.getMessage());
    }
  }

  private static void end(Process process)
  {
    process.destroy();
    try
    {
      process.waitFor();
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }

  /** Process.pid(), through reflection since the stand-in builds for Java 8. */
  private static int pid(Process process) throws Failure
  {
    try
    {
      return ((Long) Process.class.getMethod("pid").invoke(process)).intValue();
    }
    catch (Exception e)
    {
      throw new Failure(-19, "K2Error_Unsupported: no process ids before Java 9");
    }
  }
}
