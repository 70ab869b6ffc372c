package com.seltenix.api.administration.support;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Static helpers of the configuration layer: list change checks, indexed list setters and date
 * parsing.
 */
public final class AdminHelper
{

   /**
    * True when any element is modified; false for a null or empty list.
    */
   public static boolean isListChanged(
      BrokeredService[] list )
   {
      if ( null != list ) {
         for ( int i = 0; i < list.length; i++ ) {
            if ( list[ i ].isModified() ) {
               return true;
            }
         }
      }

      return false;
   }


   public static boolean isListChanged(
      TicketService[] list )
   {
      if ( null != list ) {
         for ( int i = 0; i < list.length; i++ ) {
            if ( list[ i ].isModified() ) {
               return true;
            }
         }
      }

      return false;
   }


   public static boolean isListChanged(
      IpFilter[] list )
   {
      if ( null != list ) {
         for ( int i = 0; i < list.length; i++ ) {
            if ( list[ i ].isModified() ) {
               return true;
            }
         }
      }

      return false;
   }


   public static boolean isListChanged(
      ViewSession[] list )
   {
      if ( null != list ) {
         for ( int i = 0; i < list.length; i++ ) {
            if ( list[ i ].isModified() ) {
               return true;
            }
         }
      }

      return false;
   }


   public static boolean isListChanged(
      ProfileService[] list )
   {
      if ( null != list ) {
         for ( int i = 0; i < list.length; i++ ) {
            if ( list[ i ].isModified() ) {
               return true;
            }
         }
      }

      return false;
   }


   /**
    * Replaces the element at index. An index at or beyond the end (Integer.MAX_VALUE, say)
    * appends instead; a negative one throws ArrayIndexOutOfBoundsException.
    */
   public static void setVector(
      Vector vector,
      int index,
      Object element )
      throws ArrayIndexOutOfBoundsException
   {
      if ( index >= vector.size() ) {
         vector.addElement( element );
      } else {
         vector.setElementAt( element, index );
      }
   }


   /**
    * Stores a copy of the service, so that a list of ticket services holds copies.
    */
   public static void setVector(
      Vector vector,
      int index,
      TicketService element )
      throws ArrayIndexOutOfBoundsException
   {
      setVector( vector, index, (Object)new TicketService( element ) );
   }


   /**
    * Parses date with a SimpleDateFormat of the given pattern, for example "yyyy-MM-dd HH:mm:ss".
    */
   public static Date parseStringToDate(
      String date,
      String format )
      throws ParseException
   {
      return new SimpleDateFormat( format ).parse( date );
   }

} /* AdminHelper */
