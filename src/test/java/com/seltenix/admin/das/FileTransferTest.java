/*
 * Drives FileTransfer through a DAS client against a DasStandIn server whose directory aliases map
 * to folders under a fresh temporary root, and checks each result on disk. Every test gets a new
 * server and client in start, and stop closes the server. The write and read helpers reach files
 * below the root directly, without going through the client. The tests cover alias path lookup,
 * writability checks, full, partial and log copies, folder and list copies, folder delete modes,
 * renames and enumeration; failures arrive as AdminException with the error constant name as its
 * message.
 */
package com.seltenix.admin.das;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seltenix.admin.AdminException;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.security.k2.K2User;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.DasStandIn;

/**
 * Jobs 10 to 14: FileTransfer against the stand-in, on real files below its root.
 */
public class FileTransferTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private DasStandIn das;
  private File root;
  private String spec;
  private DAS admin;
  private FileTransfer ft;

  @Before
  public void start() throws Exception
  {
    // Canonical, so the paths the server returns compare equal to those built here even when the
    // temporary folder lies behind a symlink.
    root = folder.newFolder("root").getCanonicalFile();
    // The spec is read back from the server instead of being fixed.
    das = new DasStandIn(0, root);
    spec = das.getSpec();
    RemoteContext context = new RemoteContext();
    context.setServerSpec(spec);
    // A ten-second timeout keeps a stuck request from hanging the test.
    context.setTimeout(10);
    admin = new DAS(context, "en_US", new K2User("admin", "secret"));
    ft = admin.getFileTransfer();
  }

  @After
  public void stop() throws Exception
  {
    das.close();
  }

  private File write(String path, String text) throws Exception
  {
    File file = new File(root, path);
    // Creates missing parent folders so a nested path can be written in one call.
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    return file;
  }

  private String read(String path) throws Exception
  {
    return new String(Files.readAllBytes(new File(root, path).toPath()), "UTF-8");
  }

  @Test
  public void aliasPaths() throws Exception
  {
    // A null argument is refused with K2Error_MissingArgs.
    try
    {
      ft.getAliasPathInfo(null);
      fail();
    }
    catch (AdminException e)
    {
      assertEquals("K2Error_MissingArgs", e.getMessage());
    }
    // The path joins root, alias, subfolder and file name; with the last flag true logs/sub is
    // created as well, as the next assert shows.
    String a = ft.getAliasPath(spec, "logs", "sub", "a.txt", null, true);
    assertEquals(new File(root, "logs/sub/a.txt").getPath(), a);
    assertTrue(new File(root, "logs/sub").isDirectory());
    write("logs/sub/a.txt", "a");
    write("logs/b.txt", "b");
    // access reads 3 for the existing a.txt and 0 for the missing none.txt.
    assertEquals(3, ft.getAliasPathObj(spec, "logs", "sub", "a.txt", null, false, true).access);
    assertEquals(0, ft.getAliasPathObj(spec, "logs", null, "none.txt", null, false, true).access);
    assertEquals(File.separator, ft.getDelimiter(spec));

    // isPathExisting and isPathWritable take the DAS alias, here the loopback host name, and an
    // absolute path.
    String dasAlias = InetAddress.getLoopbackAddress().getHostName();
    String b = new File(root, "logs/b.txt").getPath();
    assertTrue(ft.isPathExisting(dasAlias, a));
    assertTrue(ft.isPathExisting(dasAlias, b));
    assertFalse(ft.isPathExisting(dasAlias, new File(root, "logs/none.txt").getPath()));
    assertTrue(ft.isPathWritable(dasAlias, b, false));
  }

  @Test
  public void isPathWritableWalksUpToAnExistingParent() throws Exception
  {
    String dasAlias = InetAddress.getLoopbackAddress().getHostName();
    String path = new File(root, "new/deeper/c.txt").getPath();
    // With the last flag false a missing parent makes the path unwritable; with true the check
    // walks up to root, which exists, and answers true without creating anything.
    assertFalse(ft.isPathWritable(dasAlias, path, false));
    assertTrue(ft.isPathWritable(dasAlias, path, true));
    assertFalse(new File(root, "new").exists());
  }

  @Test
  public void fileCopy() throws Exception
  {
    write("in/a.txt", "0123456789");
    StringBuilder log = new StringBuilder();
    // The 150 lines make 70 + 720 + 450 = 1240 bytes, more than one kilobyte, so a one-kilobyte
    // offset leaves a tail.
    for (int i = 0; i < 150; i++)
      log.append("line ").append(i).append('\n');
    write("in/b.log", log.toString());

    // between the directory aliases "in" and "out"
    ft.fileCopy(spec, "in", "a.txt", spec, "out", "a.txt");
    assertEquals("0123456789", read("out/a.txt"));

    PartialFileCopyArg arg = ft.getPartialFileCopyArgs();
    arg.srcDirAlias = "in";
    arg.srcFileName = "a.txt";
    arg.trgDirAlias = "out";
    arg.trgFileName = "head.txt";
    // With flags 1 the copy runs from offset 4 to the end, "0123456789" giving "456789"; with
    // flags 2 it takes the first 4 bytes, "0123".
    arg.flags = 1;
    arg.offset = 4;
    ft.partialFileCopy(arg);
    assertEquals("456789", read("out/head.txt"));
    arg.trgFileName = "tail.txt";
    arg.flags = 2;
    ft.partialFileCopy(arg);
    assertEquals("0123", read("out/tail.txt"));

    // A whole copy of a plain text log returns 0.
    assertEquals(0, ft.logFileCopy(spec, "in", "b.log", spec, spec, "out", "b.log", (short) 0, 0));
    assertEquals(log.toString(), read("out/b.log"));
    // the offset is in kilobytes
    assertEquals(0,
      ft.logFileCopy(spec, "in", "b.log", null, spec, "out", "rest.log", (short) 1, 1));
    // rest.log holds everything after the first 1024 bytes, the last 216 of 1240.
    assertEquals(log.substring(1024), read("out/rest.log"));
    // The copies leave the source untouched.
    assertEquals("0123456789", read("in/a.txt"));
  }

  @Test
  public void logFileCopyFixesXmlQueryLogsOnlyInFiles() throws Exception
  {
    String xml = "<?xml version=\"1.0\"?>\n<log>why?</log>\n";
    write("in/q.xml", xml);
    // A file target returns 1 and has the two question marks of the declaration replaced by
    // spaces, "<?xml" becoming "< xml", while "why?" in the body stays.
    assertEquals(1, ft.logFileCopy(spec, "in", "q.xml", spec, spec, "out", "q.xml", (short) 0, 0));
    assertEquals("< xml version=\"1.0\" >\n<log>why?</log>\n", read("out/q.xml"));

    // With a folder as target the copy lands inside it under the source name, returns -1 and keeps
    // the text unchanged.
    new File(root, "out/folder").mkdirs();
    assertEquals(-1,
      ft.logFileCopy(spec, "in", "q.xml", spec, spec, "out", "folder", (short) 0, 0));
    assertEquals(xml, read("out/folder/q.xml"));
  }

  @Test
  public void folderAndListCopy() throws Exception
  {
    write("src/tree/a.txt", "a");
    write("src/tree/b.txt", "bb");
    write("src/tree/sub/c.txt", "ccc");

    // folderCopy copies the tree with its subfolder under the new name renamed.
    ft.folderCopy(spec, "src", "tree", spec, "dst", "renamed");
    assertEquals("a bb ccc", read("dst/renamed/a.txt") + " " + read("dst/renamed/b.txt") + " "
      + read("dst/renamed/sub/c.txt"));

    ListCopyItemArgs items = ft.getListCopyArgs();
    // Each item gives a source below src, a target name, where null keeps the source name as b.txt
    // shows, and a flag that is true here for files and false for the folder.
    items.addItem("tree/a.txt", "x.txt", true);
    items.addItem("tree/b.txt", null, true);
    items.addItem("tree/sub", "subcopy", false);
    ft.listCopy(spec, "src", spec, "list", items);
    assertEquals("a bb ccc", read("list/x.txt") + " " + read("list/b.txt") + " "
      + read("list/subcopy/c.txt"));
  }

  @Test
  public void folderCopyOfAMissingFolderThrowsItsStatus() throws Exception
  {
    try
    {
      ft.folderCopy(spec, "src", "none", spec, "dst", null);
      fail();
    }
    catch (AdminException e)
    {
      assertEquals("K2Error_FileNotFound", e.getMessage());
    }
    // The failed copy leaves no target folder behind.
    assertFalse(new File(root, "dst/none").exists());
  }

  @Test
  public void deleteCreateRename() throws Exception
  {
    for (String name : new String[] { "f0", "f1", "f2", "f3" })
      ft.folderCreate(spec, "work", name);
    for (String name : new String[] { "f0", "f1", "f2", "f3" })
      assertTrue(name, new File(root, "work/" + name).isDirectory());
    write("work/f1/a", "a");
    write("work/f1/b", "b");
    write("work/f1/sub/c", "c");
    write("work/f2/a", "a");
    write("work/f2/b", "b");
    write("work/f3/a", "a");
    write("work/f3/sub/b", "b");

    // FOLDER removes the empty f0; FILES_IN_FOLDER removes f1's files but keeps f1 and its sub
    // folder; FILES_AND_FOLDER removes f2 with its files; FILES_AND_FOLDER_RECURSIVELY removes f3
    // with its sub folder.
    ft.folderDelete(spec, "work", "f0", FileTransfer.FOLDER);
    ft.folderDelete(spec, "work", "f1", FileTransfer.FILES_IN_FOLDER);
    ft.folderDelete(spec, "work", "f2", FileTransfer.FILES_AND_FOLDER);
    ft.folderDelete(spec, "work", "f3", FileTransfer.FILES_AND_FOLDER_RECURSIVELY);
    // Only f1 is left, and it holds just sub.
    assertEquals(Arrays.asList("f1"), Arrays.asList(new File(root, "work").list()));
    assertEquals(Arrays.asList("sub"), Arrays.asList(new File(root, "work/f1").list()));

    write("work/x.txt", "x");
    write("work/y.txt", "y");
    ft.fileDelete(spec, "work", "x.txt");
    // rename moves y.txt to z.txt with its content.
    ft.rename(spec, "work", "y.txt", "z.txt");
    assertFalse(new File(root, "work/x.txt").exists());
    assertFalse(new File(root, "work/y.txt").exists());
    assertEquals("y", read("work/z.txt"));
  }

  @Test
  public void folderDeleteOfANonEmptyFolderFails() throws Exception
  {
    write("work/full/a", "a");
    try
    {
      // FOLDER mode on a folder that holds files fails with K2Error_InvalidArgs and deletes
      // nothing.
      ft.folderDelete(spec, "work", "full", FileTransfer.FOLDER);
      fail();
    }
    catch (AdminException e)
    {
      assertEquals("K2Error_InvalidArgs", e.getMessage());
    }
    assertEquals("a", read("work/full/a"));
  }

  @Test
  public void inspect() throws Exception
  {
    write("data/a.txt", "a");
    write("data/b.txt", "b");
    write("data/sub/c.txt", "c");

    // Names come back sorted, with a parallel array marking files true and folders false; the
    // recursive mode adds nested entries, as paths relative to the alias, after their folder.
    FileEnumInfo flat = ft.fileEnum(spec, "data", null, false);
    assertArrayEquals(new String[] { "a.txt", "b.txt", "sub" }, flat.getNameArray());
    assertArrayEquals(new boolean[] { true, true, false }, flat.getIsFileArray());
    FileEnumInfo deep = ft.fileEnum(spec, "data", null, true);
    assertArrayEquals(new String[] { "a.txt", "b.txt", "sub", "sub" + File.separator + "c.txt" },
      deep.getNameArray());
    assertArrayEquals(new boolean[] { true, true, false, true }, deep.getIsFileArray());

    // getFileInfo tells a file, a folder and a missing name apart.
    assertEquals(FileTransfer.TYPE_FILE, ft.getFileInfo(spec, "data", "a.txt"));
    assertEquals(FileTransfer.TYPE_FOLDER, ft.getFileInfo(spec, "data", "sub"));
    assertEquals(FileTransfer.TYPE_INVALID, ft.getFileInfo(spec, "data", "none"));
  }
}
