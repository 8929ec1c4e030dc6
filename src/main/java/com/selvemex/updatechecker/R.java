package com.selvemex.updatechecker;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        /** <p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]type:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
         */
        public static final int circleCrop=0x7f010003;
        /** <p>May be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>none</code></td><td>0</td><td> </td></tr>
<tr><td><code>adjust_width</code></td><td>0x1</td><td> </td></tr>
<tr><td><code>adjust_height</code></td><td>0x2</td><td> </td></tr>
</table>
         */
        public static final int imageAspectRatioAdjust=0x7f010005;
        /** <p>May be a floating point value, such as "<code>1.2</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]type:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
         */
        public static final int imageAspectRatio=0x7f010004;
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone=0x7f040000;
        public static final int common_ic_googleplayservices=0x7f040001;
        public static final int common_signin_btn_icon_dark=0x7f040002;
        public static final int common_signin_btn_icon_disabled_dark=0x7f040003;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f040004;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f040005;
        public static final int common_signin_btn_icon_disabled_light=0x7f040006;
        public static final int common_signin_btn_icon_focus_dark=0x7f040007;
        public static final int common_signin_btn_icon_focus_light=0x7f040008;
        public static final int common_signin_btn_icon_light=0x7f040009;
        public static final int common_signin_btn_icon_normal_dark=0x7f04000a;
        public static final int common_signin_btn_icon_normal_light=0x7f04000b;
        public static final int common_signin_btn_icon_pressed_dark=0x7f04000c;
        public static final int common_signin_btn_icon_pressed_light=0x7f04000d;
        public static final int common_signin_btn_text_dark=0x7f04000e;
        public static final int common_signin_btn_text_disabled_dark=0x7f04000f;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f040010;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f040011;
        public static final int common_signin_btn_text_disabled_light=0x7f040012;
        public static final int common_signin_btn_text_focus_dark=0x7f040013;
        public static final int common_signin_btn_text_focus_light=0x7f040014;
        public static final int common_signin_btn_text_light=0x7f040015;
        public static final int common_signin_btn_text_normal_dark=0x7f040016;
        public static final int common_signin_btn_text_normal_light=0x7f040017;
        public static final int common_signin_btn_text_pressed_dark=0x7f040018;
        public static final int common_signin_btn_text_pressed_light=0x7f040019;
        public static final int ic_launcher=0x7f04001a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f030000;
        public static final int activity_vertical_margin=0x7f030001;
    }
    public static final class id {
        public static final int action_settings=0x7f050001;
        public static final int PackagesList=0x7f050000;
        public static final int adjust_height=0x7f050003;
        public static final int adjust_width=0x7f050004;
        public static final int adView=0x7f050002;
        public static final int label=0x7f050005;
        public static final int logo=0x7f050006;
        public static final int none=0x7f050007;
    }
    public static final class integer {
        /** Play services version this client was built against. */
        public static final int google_play_services_version=0x7f060000;
    }
    public static final class layout {
        public static final int activity_main=0x7f070000;
        public static final int listview=0x7f070001;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int gtm_analytics=0x7f090000;
    }
    public static final class string {
        public static final int accept=0x7f0a0000;
        public static final int action_settings=0x7f0a0001;
        public static final int app_name=0x7f0a0002;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f0a0003;
        public static final int auth_google_play_services_client_google_display_name=0x7f0a0004;
        public static final int common_android_wear_notification_needs_update_text=0x7f0a0005;
        public static final int common_android_wear_update_text=0x7f0a0006;
        public static final int common_android_wear_update_title=0x7f0a0007;
        public static final int common_google_play_services_api_unavailable_text=0x7f0a0008;
        public static final int common_google_play_services_enable_button=0x7f0a0009;
        public static final int common_google_play_services_enable_text=0x7f0a000a;
        public static final int common_google_play_services_enable_title=0x7f0a000b;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f0a000c;
        public static final int common_google_play_services_install_button=0x7f0a000d;
        public static final int common_google_play_services_install_text_phone=0x7f0a000e;
        public static final int common_google_play_services_install_text_tablet=0x7f0a000f;
        public static final int common_google_play_services_install_title=0x7f0a0010;
        public static final int common_google_play_services_invalid_account_text=0x7f0a0011;
        public static final int common_google_play_services_invalid_account_title=0x7f0a0012;
        public static final int common_google_play_services_needs_enabling_title=0x7f0a0013;
        public static final int common_google_play_services_network_error_text=0x7f0a0014;
        public static final int common_google_play_services_network_error_title=0x7f0a0015;
        public static final int common_google_play_services_notification_needs_update_title=0x7f0a0016;
        public static final int common_google_play_services_notification_ticker=0x7f0a0017;
        public static final int common_google_play_services_sign_in_failed_text=0x7f0a0018;
        public static final int common_google_play_services_sign_in_failed_title=0x7f0a0019;
        public static final int common_google_play_services_unknown_issue=0x7f0a001a;
        public static final int common_google_play_services_unsupported_text=0x7f0a001b;
        public static final int common_google_play_services_unsupported_title=0x7f0a001c;
        public static final int common_google_play_services_update_button=0x7f0a001d;
        public static final int common_google_play_services_update_text=0x7f0a001e;
        public static final int common_google_play_services_update_title=0x7f0a001f;
        public static final int common_google_play_services_updating_text=0x7f0a0020;
        public static final int common_google_play_services_updating_title=0x7f0a0021;
        public static final int common_open_on_phone=0x7f0a0022;
        public static final int common_signin_button_text=0x7f0a0023;
        public static final int common_signin_button_text_long=0x7f0a0024;
        public static final int create_calendar_message=0x7f0a0025;
        public static final int create_calendar_title=0x7f0a0026;
        public static final int decline=0x7f0a0027;
        public static final int hello_world=0x7f0a0028;
        public static final int store_picture_message=0x7f0a0029;
        public static final int store_picture_title=0x7f0a002a;
    }
    public static final class style {
        /** Base application theme. */
        public static final int AppBaseTheme=0x7f0b0000;
        /** Application theme. */
        public static final int AppTheme=0x7f0b0001;
        public static final int Theme_IAPTheme=0x7f0b0002;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f020000;
        public static final int common_signin_btn_dark_text_default=0x7f020001;
        public static final int common_signin_btn_dark_text_disabled=0x7f020002;
        public static final int common_signin_btn_dark_text_focused=0x7f020003;
        public static final int common_signin_btn_dark_text_pressed=0x7f020004;
        public static final int common_signin_btn_default_background=0x7f020005;
        public static final int common_signin_btn_light_text_default=0x7f020006;
        public static final int common_signin_btn_light_text_disabled=0x7f020007;
        public static final int common_signin_btn_light_text_focused=0x7f020008;
        public static final int common_signin_btn_light_text_pressed=0x7f020009;
        public static final int common_signin_btn_text_dark=0x7f02000a;
        public static final int common_signin_btn_text_light=0x7f02000b;
    }
    public static final class styleable {
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.selvemex.updatechecker:circleCrop}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.selvemex.updatechecker:imageAspectRatio}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.selvemex.updatechecker:imageAspectRatioAdjust}</code></td><td></td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.selvemex.updatechecker.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.


          <p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]type:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr name com.selvemex.updatechecker:circleCrop
        */
        public static final int LoadingImageView_circleCrop = 0;
        /**
          <p>This symbol is the offset where the {@link com.selvemex.updatechecker.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.


          <p>May be a floating point value, such as "<code>1.2</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]type:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr name com.selvemex.updatechecker:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset where the {@link com.selvemex.updatechecker.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.


          <p>May be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>none</code></td><td>0</td><td> </td></tr>
<tr><td><code>adjust_width</code></td><td>0x1</td><td> </td></tr>
<tr><td><code>adjust_height</code></td><td>0x2</td><td> </td></tr>
</table>
          @attr name com.selvemex.updatechecker:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.selvemex.updatechecker:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.selvemex.updatechecker:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.selvemex.updatechecker:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.selvemex.updatechecker.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.


          @attr name com.selvemex.updatechecker:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.selvemex.updatechecker.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.


          @attr name com.selvemex.updatechecker:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.selvemex.updatechecker.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.


          @attr name com.selvemex.updatechecker:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
    };
}
