package com.qw.soul;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static final int permission_calender = 2131886469;
    public static final int permission_call = 2131886470;
    public static final int permission_camera = 2131886471;
    public static final int permission_contact = 2131886472;
    public static final int permission_jump_failed = 2131886473;
    public static final int permission_location = 2131886474;
    public static final int permission_microphone = 2131886475;
    public static final int permission_phone_status = 2131886476;
    public static final int permission_sensor = 2131886477;
    public static final int permission_sms = 2131886478;
    public static final int permission_storage = 2131886479;
    public static final int permission_undefined = 2131886480;
  }
}
