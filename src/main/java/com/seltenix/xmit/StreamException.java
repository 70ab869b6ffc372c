package com.seltenix.xmit;

/**
 * Raised when the stream does not hold what the reader expects, such as another tag.
 */
public class StreamException extends Exception
{
  public StreamException(String message)
  {
    super(message);
  }
}
