package standin;

import java.io.File;
import java.io.IOException;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Part of the DAS stand-in (see DasStandIn): the file operations of group 37, done on real files
 * below the root folder. A directory alias names a folder below the root, made on first use; with
 * a null alias the file name is a path of its own (absolute, or relative to the root). Paths that
 * lead out of the root are refused. Server specs are not looked at: every spec is this stand-in.
 * Most requests carry timeout, char set, argument object, user, 0.
 */
class Files
{
  /** Partial copy flags: skip the bytes before the offset, skip the bytes from the offset on. */
  static final int SKIP_HEAD = 1, SKIP_TAIL = 2;

  static void register(final DasStandIn das)
  {
    // getAliasPathInfo: charset, AliasPathInfoArg (host, dirAlias, prePath, objAlias, postPath,
    // autoCreate, checkAccess), user, 0. Answers the path and, if asked, the access code
    // (1 readable, 2 writable, 3 both). autoCreate makes the folders a file of that name needs.
    das.on(37, 43, p -> {
      List<Object> a = list(p.get(1));
      StringBuilder name = new StringBuilder();
      for (Object part : a.subList(2, 5))
        if (part != null && !((String) part).isEmpty())
          name.append(name.length() > 0 ? File.separator : "").append(part);
      File f = file(das, (String) a.get(1), name.toString());
      if ((Boolean) a.get(5))
        f.getParentFile().mkdirs();
      int access = (Boolean) a.get(6) && f.exists()
        ? (f.canRead() ? 1 : 0) | (f.canWrite() ? 2 : 0) : 0;
      return DasStandIn.values(f.getPath(), (short) access);
    });
    das.onStatus(37, 32, p -> DasStandIn.values(File.separator));
    // fileCopy and partialFileCopy: source spec, alias, name, then the same for the target.
    das.onStatus(37, 36, p -> copy(das, list(p.get(2)), 0, 0));
    das.onStatus(37, 47, p -> {
      List<Object> a = list(p.get(2));
      return copy(das, a, (Short) a.get(6), (Integer) a.get(7));
    });
    // folderCopy answers its outcome in a FolderCopyStatus: files copied, their total size, the
    // last one copied, its time stamp, the status.
    das.on(37, 37, p -> {
      List<Object> a = list(p.get(2));
      Tally tally = new Tally();
      short status = 0;
      try
      {
        File src = file(das, (String) a.get(1), (String) a.get(2));
        copyFolder(src, file(das, (String) a.get(4), or((String) a.get(5), src)), tally);
      }
      catch (DasStandIn.Failure f)
      {
        status = f.code;
      }
      return DasStandIn.values(tally.count, tally.size,
        tally.last == null ? null : tally.last.getPath(), stamp(tally.last), status);
    });
    // listCopy: source spec and alias, target spec and alias, then the items (count, then each
    // source name, target name, isFile, status). Every item is tried; the operation fails with
    // the first failed item's status, which is all the client reads.
    das.onStatus(37, 39, p -> {
      List<Object> items = list(p.get(6));
      DasStandIn.Failure first = null;
      for (Object o : items.subList(1, items.size()))
      {
        List<Object> item = list(o);
        try
        {
          File src = file(das, (String) p.get(3), (String) item.get(0));
          File trg = file(das, (String) p.get(5), or((String) item.get(1), src));
          if ((Boolean) item.get(2))
            copyFile(src, trg, 0, 0);
          else
            copyFolder(src, trg, new Tally());
        }
        catch (DasStandIn.Failure f)
        {
          first = first == null ? f : first;
        }
      }
      if (first != null)
        throw first;
      return null;
    });
    das.onStatus(37, 41, p -> {
      File f = file(das, list(p.get(2)), 1, 2);
      if (!f.isFile())
        throw missing(f);
      if (!f.delete())
        throw new DasStandIn.Failure(-32, "K2Error_Permissions: " + f);
      return null;
    });
    das.onStatus(37, 38, p -> {
      List<Object> a = list(p.get(2));
      deleteFolder(file(das, a, 1, 2), (Short) a.get(3));
      return null;
    });
    das.onStatus(37, 34, p -> {
      File f = file(das, list(p.get(2)), 1, 2);
      if (!f.mkdirs() && !f.isDirectory())
        throw new DasStandIn.Failure(-147, "VdkError_DirCreateFailed: " + f);
      return null;
    });
    // rename: spec, alias, old name, new name (both below the alias).
    das.onStatus(37, 40, p -> {
      List<Object> a = list(p.get(2));
      File from = file(das, a, 1, 2);
      File to = file(das, a, 1, 3);
      if (!from.exists())
        throw missing(from);
      if (!from.renameTo(to))
        throw new DasStandIn.Failure(-148, "VdkError_FileRenameFailed: " + from + " to " + to);
      return null;
    });
    // fileEnum: a folder answers its entries (with traverse, those of its subfolders too, named
    // by their path below it), a file answers itself: a count, then name and isFile of each.
    das.onStatus(37, 33, p -> {
      List<Object> a = list(p.get(2));
      File f = file(das, a, 1, 2);
      if (!f.exists())
        throw missing(f);
      List<Object> reply = DasStandIn.values((short) 0);
      if (f.isFile())
        reply.addAll(Arrays.asList(f.getName(), true));
      else
        enumerate(f, "", (Boolean) a.get(3), reply);
      reply.set(0, (short) (reply.size() / 2));
      return reply;
    });
    das.onStatus(37, 35, p -> {
      File f = file(das, list(p.get(2)), 1, 2);
      return DasStandIn.values((short) (f.isFile() ? 1 : f.isDirectory() ? 2 : 0));
    });
  }

  /** What a folder copy did. */
  static class Tally
  {
    int count;
    int size;
    File last;
  }

  @SuppressWarnings("unchecked")
  static List<Object> list(Object value)
  {
    return (List<Object>) value;
  }

  /** The file an argument names by its alias at index alias and its file name at index name. */
  static File file(DasStandIn das, List<Object> arg, int alias, int name) throws DasStandIn.Failure
  {
    return file(das, (String) arg.get(alias), (String) arg.get(name));
  }

  /** The file name below the alias's folder, or with a null alias, the name as a path. */
  static File file(DasStandIn das, String alias, String name) throws DasStandIn.Failure
  {
    File base = das.getRoot();
    if (alias != null)
      (base = inside(das, new File(base, alias))).mkdirs();
    if (name == null || name.isEmpty())
      return base;
    File file = new File(name);
    return inside(das, alias == null && file.isAbsolute() ? file : new File(base, name));
  }

  /** The file by its canonical path, refused when it lies outside the root. */
  static File inside(DasStandIn das, File file) throws DasStandIn.Failure
  {
    try
    {
      String root = das.getRoot().getCanonicalPath();
      String path = file.getCanonicalPath();
      if (!path.equals(root) && !path.startsWith(root + File.separator))
        throw new DasStandIn.Failure(-32, "K2Error_Permissions: " + file + " is outside " + root);
      return new File(path);
    }
    catch (IOException e)
    {
      throw failed(e);
    }
  }

  /** The target name given, or the source's own name when none is. */
  static String or(String name, File src)
  {
    return name == null || name.isEmpty() ? src.getName() : name;
  }

  static DasStandIn.Failure missing(File file)
  {
    return new DasStandIn.Failure(-26, "K2Error_FileNotFound: " + file);
  }

  static DasStandIn.Failure failed(IOException e)
  {
    return new DasStandIn.Failure(-149, "VdkError_FileWriteFailed: " + e.getMessage());
  }

  /** A file copy argument: source spec, alias, name, target spec, alias, name. */
  static List<Object> copy(DasStandIn das, List<Object> a, int flags, int offset)
    throws DasStandIn.Failure
  {
    copyFile(file(das, a, 1, 2), file(das, a, 4, 5), flags, offset);
    return null;
  }

  /** Copies src to trg, or into trg when it is a folder, skipping what the flags say. */
  static void copyFile(File src, File trg, int flags, int offset) throws DasStandIn.Failure
  {
    if (!src.isFile())
      throw missing(src);
    if (trg.isDirectory())
      trg = new File(trg, src.getName());
    trg.getParentFile().mkdirs();
    try
    {
      byte[] bytes = java.nio.file.Files.readAllBytes(src.toPath());
      int from = (flags & SKIP_HEAD) != 0 ? Math.min(Math.max(offset, 0), bytes.length) : 0;
      int to = (flags & SKIP_TAIL) != 0
        ? Math.min(Math.max(offset, from), bytes.length) : bytes.length;
      java.nio.file.Files.write(trg.toPath(), Arrays.copyOfRange(bytes, from, to));
    }
    catch (IOException e)
    {
      throw failed(e);
    }
  }

  /** Copies the folder src and everything in it to trg, counting the files. */
  static void copyFolder(File src, File trg, Tally tally) throws DasStandIn.Failure
  {
    if (!src.isDirectory())
      throw missing(src);
    if (!trg.mkdirs() && !trg.isDirectory())
      throw new DasStandIn.Failure(-147, "VdkError_DirCreateFailed: " + trg);
    for (File child : sorted(src))
    {
      File copy = new File(trg, child.getName());
      if (child.isDirectory())
      {
        copyFolder(child, copy, tally);
        continue;
      }
      try
      {
        java.nio.file.Files.copy(child.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING,
          StandardCopyOption.COPY_ATTRIBUTES);
      }
      catch (IOException e)
      {
        throw failed(e);
      }
      tally.count++;
      tally.size += (int) child.length();
      tally.last = copy;
    }
  }

  /** A FileTimeStampArg of the file's modification time: year, month, day, hour, minute, second. */
  static List<Object> stamp(File file)
  {
    Calendar c = Calendar.getInstance();
    if (file != null)
      c.setTimeInMillis(file.lastModified());
    int[] fields = { Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
      Calendar.MINUTE, Calendar.SECOND };
    List<Object> stamp = DasStandIn.values();
    for (int field : fields)
      stamp.add((short) (file == null ? 0 : c.get(field) + (field == Calendar.MONTH ? 1 : 0)));
    return stamp;
  }

  /**
   * Deletes by mode: 0 the folder only (it must be empty), 1 the files in it, 2 its files and the
   * folder (it must hold no subfolder), 3 the folder with everything below it.
   */
  static void deleteFolder(File dir, short mode) throws DasStandIn.Failure
  {
    if (!dir.isDirectory())
      throw missing(dir);
    if (mode < 0 || mode > 3)
      throw new DasStandIn.Failure(-14, "K2Error_InvalidArgs: delete mode " + mode);
    File[] children = sorted(dir);
    for (File child : children)
      if (mode == 0 || mode == 2 && child.isDirectory())
        throw new DasStandIn.Failure(-14, "K2Error_InvalidArgs: " + dir + " holds "
          + child.getName());
    for (File child : children)
      if (mode == 3 && child.isDirectory())
        deleteFolder(child, mode);
      else if (child.isFile() && !child.delete())
        throw new DasStandIn.Failure(-32, "K2Error_Permissions: " + child);
    if (mode != 1 && !dir.delete())
      throw new DasStandIn.Failure(-32, "K2Error_Permissions: " + dir);
  }

  /** Adds name and isFile of each entry below dir, into subfolders when deep. */
  static void enumerate(File dir, String prefix, boolean deep, List<Object> out)
  {
    for (File child : sorted(dir))
    {
      out.add(prefix + child.getName());
      out.add(child.isFile());
      if (deep && child.isDirectory())
        enumerate(child, prefix + child.getName() + File.separator, deep, out);
    }
  }

  static File[] sorted(File dir)
  {
    File[] children = dir.listFiles();
    Arrays.sort(children);
    return children;
  }
}
