/*
 * Appends one "tag: message" line per call to the file given at construction, reopening it in
 * append mode each time so lines already written stay.
 */
package com.seltenix.logger;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Appends one line per call to a log file.
 */
public class SimpleLogger
{
  private String path;

  public SimpleLogger(String path)
  {
    this.path = path;
  }

  public void write(String tag, String message) throws IOException
  {
    PrintWriter out = new PrintWriter(new FileWriter(path, true));
    out.println(tag + ": " + message);
    out.close();
  }

  public void writeWithDate(String tag, String message) throws IOException
  {
    // The date's text goes in front of the tag, so a line reads "<date> tag: message".
    write(new Date() + " " + tag, message);
  }
}
