package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.DasStandIn.Failure;

/**
 * Part of the DAS stand-in (see DasStandIn): the user-defined jobs of UDJ (group 40). Kind
 * "UserDefinedJob", key "name@host alias", each record the job as sent followed by its status
 * (a JobStates code, 0 created). Requests, after timeout, locale and charset: 32 create and
 * 33 modify (the job), 34 getUserDefinedJobInfo (name, host: a null one matches any), 35 controlJob
 * (name, host, command), 36 removeUserDefinedJob (name, host, options).
 */
class Jobs
{
  static final String JOB = "UserDefinedJob";

  /** The status each control command leaves: 0 run (running), 1 abort, 2 stop, 3 pause. */
  private static final short[] CONTROLLED = { 2, 8, 5, 3 };

  static void register(final DasStandIn das)
  {
    das.on(40, 32, p ->
    {
      List<Object> job = sent(p);
      job.add((short) 0);
      das.records(JOB).put(key(job.get(0), job.get(1)), job);
      return null;
    });
    das.on(40, 33, p ->
    {
      List<Object> job = sent(p);
      List<Object> old = das.record(JOB, key(job.get(0), job.get(1)));
      job.add(old.get(old.size() - 1));
      das.records(JOB).put(key(job.get(0), job.get(1)), job);
      return null;
    });
    das.on(40, 34, p ->
    {
      List<Object> infos = DasStandIn.values();
      for (List<Object> job : das.records(JOB).values())
        if ((p.get(3) == null || p.get(3).equals(job.get(0)))
          && (p.get(4) == null || p.get(4).equals(job.get(1))))
          infos.add(info(das, job));
      return Services.array(infos);
    });
    das.on(40, 35, p ->
    {
      List<Object> job = das.record(JOB, key(p.get(3), p.get(4)));
      short command = (Short) p.get(5);
      if (command < 0 || command >= CONTROLLED.length)
        throw new Failure(-14, "K2Error_InvalidArgs: job command " + command);
      job.set(job.size() - 1, CONTROLLED[command]);
      return null;
    });
    das.on(40, 36, p ->
    {
      das.record(JOB, key(p.get(3), p.get(4)));
      das.records(JOB).remove(key(p.get(3), p.get(4)));
      return null;
    });
  }

  /** The job a create or modify sends; a null one is a missing argument. */
  private static List<Object> sent(List<Object> p) throws Failure
  {
    if (Services.obj(p.get(3)) == null)
      throw new Failure(-13, "K2Error_MissingArgs: user-defined job");
    return new ArrayList<Object>(Services.obj(p.get(3)));
  }

  private static String key(Object name, Object host)
  {
    return name + "@" + host;
  }

  /**
   * A UserDefinedJobInfo: the job, the jobs it triggered (those naming it among their triggering
   * jobs), their hosts, its status.
   */
  private static List<Object> info(DasStandIn das, List<Object> job)
  {
    List<Object> triggered = DasStandIn.values(), hosts = DasStandIn.values();
    for (Map.Entry<String, List<Object>> other : das.records(JOB).entrySet())
    {
      List<Object> o = other.getValue();
      List<String> names = strings(o, 10), on = strings(o, 11 + Math.max(0, (Short) o.get(10)));
      for (int i = 0; i < names.size(); i++)
        if (job.get(0).equals(names.get(i)) && i < on.size() && job.get(1).equals(on.get(i)))
        {
          triggered.add(other.getValue().get(0));
          hosts.add(other.getValue().get(1));
        }
    }
    List<Object> sent = new ArrayList<Object>(job.subList(0, job.size() - 1));
    // A job sent without triggering jobs (a null array, count -1) lists none: an empty array.
    for (int i = 10; i < sent.size(); i += 1 + Math.max(0, (Short) sent.get(i)))
      sent.set(i, (short) Math.max(0, (Short) sent.get(i)));
    List<Object> info = DasStandIn.values(sent);
    info.addAll(Services.array(triggered));
    info.addAll(Services.array(hosts));
    info.add(job.get(job.size() - 1));
    return info;
  }

  /** The strings of an array sent flat (a short count, -1 for null, then the strings) at i. */
  private static List<String> strings(List<Object> values, int i)
  {
    List<String> strings = new ArrayList<String>();
    for (int k = 1; k <= (Short) values.get(i); k++)
      strings.add((String) values.get(i + k));
    return strings;
  }
}
