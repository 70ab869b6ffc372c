package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

/**
 * Argument for ListCopy command.
 */
public class ListCopyItemArgs extends Vector implements Xmitable
{

  /**
   * Constructor
   */
  public ListCopyItemArgs()  { }

  /**
   * Constructor
   * @param listCopyItemArg the items to copy.
   */
  ListCopyItemArgs( ListCopyItemArg [] listCopyItemArg )
  {
      // A null array throws NullPointerException. The items are added in array order.
      for (int i =0; i<listCopyItemArg.length; i++ ) {
          addElement( listCopyItemArg[i] );
      }
  }

  public int getCount() {
      return this.size();
  }

  public ListCopyItemArg at( int i ) {
      // The cast throws ClassCastException if something other than a ListCopyItemArg was added
      // through the Vector methods.
      return (ListCopyItemArg) elementAt( i );
  }

  public void addItem( String srcFileName, String trgFileName, boolean isFile ) {
      addElement( new ListCopyItemArg( srcFileName, trgFileName, isFile ) );
  }

  /**
   * Retrieve Transport specific Byte Array.
   * @param xbackStream Transport Stream.
   * @exception java.io.IOException Thrown if VDK encounters an error.
   * @exception com.seltenix.xmit.StreamException Thrown if TCM encounters an error.
   */
  public void sendViaXmit( XmitOutputStream xbackStream )
                                    throws IOException, StreamException
  {


    ListCopyItemArg [] listCopyArray = null;
    if ( this != null )
    {
      // The items go out as one array, in vector order.
      listCopyArray = new ListCopyItemArg[ this.size() ];
      this.copyInto( listCopyArray );
    }

    xbackStream.writeArray( listCopyArray );

  }

  /**
   * Implementation for Xmitable interface.
   * @param xbackStream Transport Stream.
   * @exception java.io.IOException Thrown if VDK encounters an error.
   * @exception com.seltenix.xmit.StreamException Thrown if TCM encounters an error.
   */
  public void receiveViaXmit( XmitInputStream xbackStream )
                                      throws IOException, StreamException
  {

    // The count is read as a short, then that many items follow.
    short size = xbackStream.readShort();

    for( int i = 0; i < size; i++ ) {
        // The no-argument constructor gives each item a status object for readObject to fill.
        ListCopyItemArg listCopyItemArg = new ListCopyItemArg();
        xbackStream.readObject( listCopyItemArg );
        // Items are appended after any elements already in the vector. They do not replace them.
        addElement( listCopyItemArg );
    }
  }
}
