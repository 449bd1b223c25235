/*
 * Holds int identifiers for XML resources as public static final constants; the final class and
 * private constructor make it a holder that other code reads without creating instances.
 */
package com.xm.ark.ext;

public final class R$xml {
  public static final int bd_file_paths = 0x7f130000;

  public static final int file_paths = 0x7f130001;

  /**
   * The values skip numbers: file_paths is 0x7f130001 and this one is 0x7f130003. So one field's
   * value cannot be computed by adding an offset to another's.
   */
  public static final int gdt_file_path = 0x7f130003;

  public static final int ksad_file_paths = 0x7f130009;

  public static final int sceneadsdk_path = 0x7f13000c;

  public static final int standalone_badge = 0x7f13000d;

  public static final int standalone_badge_gravity_bottom_end = 0x7f13000e;

  public static final int standalone_badge_gravity_bottom_start = 0x7f13000f;

  public static final int standalone_badge_gravity_top_start = 0x7f130010;

  public static final int standalone_badge_offset = 0x7f130011;

  public static final int util_code_provider_paths = 0x7f130012;

  private R$xml() {
  }
}
