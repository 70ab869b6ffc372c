package standin;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the Distributed Administration Server (DAS), for trying and testing the library.
 * The real DAS commands the machines of a search system; this one only keeps what it is told,
 * computes what follows from it, and works on real files and processes of this machine. It
 * listens on the loopback address, reads each request with its own reader of the tagged format
 * (a short group, a short code, a short count and that many tagged values) and answers by the
 * (group, code) table that the group classes beside it fill.
 */
public class DasStandIn implements Closeable
{
  /** A null object ('n' on the wire); a null string is read as null. */
  public static final Object NULL_OBJECT = new Object();

  /** Answers one request: the reply object's values, or null for a reply without payload. */
  public interface Handler
  {
    List<Object> handle(List<Object> params) throws Failure;
  }

  /** An error answered to the client: its code and the K2ErrorConstants name. */
  public static class Failure extends Exception
  {
    final short code;

    public Failure(int code, String name)
    {
      super(name);
      this.code = (short) code;
    }
  }

  private final ServerSocket server;
  private final File root;
  private final Map<Integer, Handler> handlers = new HashMap<Integer, Handler>();
  private final Map<Integer, Boolean> withResult = new HashMap<Integer, Boolean>();
  private final List<Runnable> closing = new ArrayList<Runnable>();
  private final Map<String, Map<String, List<Object>>> records =
    new HashMap<String, Map<String, List<Object>>>();

  public DasStandIn(int port, File root) throws IOException
  {
    this.root = root;
    server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    Services.register(this);
    Configuration.register(this);
    Records.register(this);
    Files.register(this);
    Jobs.register(this);
    Thread thread = new Thread(new Runnable()
    {
      public void run()
      {
        serve();
      }
    }, "das-stand-in");
    thread.setDaemon(true);
    thread.start();
  }

  public static void main(String[] args) throws IOException
  {
    File root = new File(args[1]);
    root.mkdirs();
    final DasStandIn das = new DasStandIn(Integer.parseInt(args[0]), root);
    Runtime.getRuntime().addShutdownHook(new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          das.close();
        }
        catch (IOException e)
        {
          // stopping anyway
        }
      }
    }));
    System.out.println("DAS stand-in listening on " + das.getSpec() + ", root " + root);
    try
    {
      Thread.currentThread().join();
    }
    catch (InterruptedException e)
    {
      das.close();
    }
  }

  public int getPort()
  {
    return server.getLocalPort();
  }

  /** This stand-in's spec, host:port, with the loopback address it listens on. */
  public String getSpec()
  {
    return server.getInetAddress().getHostAddress() + ":" + getPort();
  }

  public File getRoot()
  {
    return root;
  }

  /** Stops listening and runs what the group classes asked to run at close. */
  public void close() throws IOException
  {
    server.close();
    synchronized (this)
    {
      for (Runnable action : closing)
        action.run();
    }
  }

  /** Runs action when the stand-in closes, such as ending the processes it started. */
  public synchronized void atClose(Runnable action)
  {
    closing.add(action);
  }

  /** Answers (group, code) with handler; the client reads the reply with sendReceive. */
  public void on(int group, int code, Handler handler)
  {
    handlers.put(group << 16 | code, handler);
    withResult.put(group << 16 | code, Boolean.FALSE);
  }

  /**
   * Answers (group, code) for a client that uses sendReceiveStatus: a Failure thrown by the
   * handler is answered as the operation's result, after a status 0.
   */
  public void onStatus(int group, int code, Handler handler)
  {
    on(group, code, handler);
    withResult.put(group << 16 | code, Boolean.TRUE);
  }

  /** The records of one kind, in the order they were first stored. */
  public synchronized Map<String, List<Object>> records(String kind)
  {
    Map<String, List<Object>> map = records.get(kind);
    if (map == null)
      records.put(kind, map = new LinkedHashMap<String, List<Object>>());
    return map;
  }

  /** The stored record, or a "not found" failure. */
  public synchronized List<Object> record(String kind, String key) throws Failure
  {
    List<Object> record = records(kind).get(key);
    if (record == null)
      throw notFound(kind + " " + key);
    return record;
  }

  public static Failure notFound(String what)
  {
    return new Failure(-12, "K2Error_HandleNotFound: " + what);
  }

  /** The values given, as a list a handler may answer. */
  public static List<Object> values(Object... values)
  {
    return new ArrayList<Object>(Arrays.asList(values));
  }

  private void serve()
  {
    while (!server.isClosed())
    {
      try
      {
        Socket socket = server.accept();
        try
        {
          answer(socket);
          // the client closes once it has read the reply: read its request to the end till then
          while (socket.getInputStream().read() >= 0)
            ;
        }
        finally
        {
          socket.close();
        }
      }
      catch (EOFException e)
      {
        // a connection that sent nothing, such as DAS.ping
      }
      catch (Exception e)
      {
        if (!server.isClosed())
          e.printStackTrace();
      }
    }
  }

  private void answer(Socket socket) throws IOException
  {
    DataInputStream in = new DataInputStream(socket.getInputStream());
    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
    int group = (Short) read(in);
    int code = (Short) read(in);
    int count = (Short) read(in);
    List<Object> params = new ArrayList<Object>();
    for (int i = 0; i < count; i++)
      params.add(read(in));
    Integer key = group << 16 | code;
    Handler handler = handlers.get(key);
    boolean result = handler != null && withResult.get(key);
    List<Object> reply;
    try
    {
      if (handler == null)
        throw new Failure(-19, "K2Error_Unsupported: " + group + "/" + code);
      synchronized (this)
      {
        reply = handler.handle(params);
      }
    }
    catch (Failure f)
    {
      write(out, Short.valueOf(result ? 0 : f.code));
      write(out, result ? Short.valueOf(f.code) : f.getMessage());
      out.flush();
      return;
    }
    write(out, Short.valueOf((short) 0));
    if (result)
      write(out, Short.valueOf((short) 0));
    if (reply != null)
      write(out, reply);
    out.flush();
  }

  /** Reads one tagged value: Short, Integer, Boolean, String, byte[], a List for an object. */
  static Object read(DataInputStream in) throws IOException
  {
    return read(in, in.readByte());
  }

  private static Object read(DataInputStream in, byte tag) throws IOException
  {
    switch (tag)
    {
      case 'h': return Short.valueOf(in.readShort());
      case 'i': return Integer.valueOf(in.readInt());
      case 'z': return Boolean.valueOf(in.readBoolean());
      case 's':
      case 'b':
        int length = in.readInt();
        if (length < 0)
          return null;
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return tag == 's' ? new String(bytes, "UTF-8") : (Object) bytes;
      case 'n': return NULL_OBJECT;
      case 'o':
        List<Object> fields = new ArrayList<Object>();
        for (byte next = in.readByte(); next != 'e'; next = in.readByte())
          fields.add(read(in, next));
        return fields;
      default: throw new IOException("unknown tag " + (char) tag);
    }
  }

  /** Writes one value, a List as an object and null as a null string. */
  static void write(DataOutputStream out, Object value) throws IOException
  {
    if (value == null || value instanceof String || value instanceof byte[])
    {
      out.writeByte(value instanceof byte[] ? 'b' : 's');
      byte[] bytes = value instanceof String ? ((String) value).getBytes("UTF-8") : (byte[]) value;
      out.writeInt(bytes == null ? -1 : bytes.length);
      if (bytes != null)
        out.write(bytes);
    }
    else if (value instanceof Short)
    {
      out.writeByte('h');
      out.writeShort((Short) value);
    }
    else if (value instanceof Integer)
    {
      out.writeByte('i');
      out.writeInt((Integer) value);
    }
    else if (value instanceof Boolean)
    {
      out.writeByte('z');
      out.writeBoolean((Boolean) value);
    }
    else if (value == NULL_OBJECT)
      out.writeByte('n');
    else
    {
      out.writeByte('o');
      for (Object field : (List<?>) value)
        write(out, field);
      out.writeByte('e');
    }
  }
}
