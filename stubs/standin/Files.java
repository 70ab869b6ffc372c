package standin;

/**
 * Part of the DAS stand-in (see DasStandIn).
 */
class Files
{
  static void register(final DasStandIn das)
  {
  }
}
