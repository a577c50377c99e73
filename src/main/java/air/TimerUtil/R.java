package air.TimerUtil;

public final class R {
	private R() {
	}

	public static final class color {
		public static final int opaque_blue = 2130771968;

		private color() {
		}
	}

	public static final class drawable {

		public static final int air_72px_mobile_eula = 2130837507;

		public static final int banner = 2130837508;

		public static final int home = 2130837509;

		public static final int ic_adobe_logo = 2130837510;

		public static final int ic_adobe_tm_logo = 2130837511;

		public static final int ic_harman_logo = 2130837512;

		public static final int icon = 2130837513;

		public static final int mp_warning_32x32_n = 2130837514;

		public static final int ouya_icon = 2130837515;

		public static final int splash_landscape = 2130837516;

		public static final int splash_portrait = 2130837517;

		private drawable() {
		}
	}

	public static final class id {
		public static final int CertDetailsScrollView = 2130903040;
		public static final int CertificateDetails = 2130903041;
		public static final int Footer = 2130903042;
		public static final int Header = 2130903043;
		public static final int Line1 = 2130903044;
		public static final int Line2 = 2130903045;
		public static final int NegativeButton = 2130903046;

		public static final int NeutralButton = 2130903047;

		public static final int PositiveButton = 2130903048;

		public static final int ROW1 = 2130903049;

		public static final int ROW2 = 2130903050;

		public static final int ServerName = 2130903051;

		public static final int TrustQuestion = 2130903052;

		public static final int WarningImage = 2130903053;

		public static final int adview = 2130903054;

		public static final int button_cancel = 2130903055;

		public static final int button_ok = 2130903056;

		public static final int empty = 2130903057;

		public static final int file_save_button = 2130903058;

		public static final int file_save_label = 2130903059;

		public static final int file_save_name = 2130903060;
		public static final int file_save_panel = 2130903061;
		public static final int filecheck = 2130903062;
		public static final int filename = 2130903063;
		public static final int filepath = 2130903064;
		public static final int list = 2130903065;

		private id() {
		}
	}

	public static final class integer {
		public static final int google_play_services_version = 2130968576;

		private integer() {
		}
	}

	public static final class layout {

		public static final int activity_static_page = 2131034112;

		public static final int expandable_chooser_row = 2131034113;

		public static final int expandable_multiple_chooser_row = 2131034114;

		public static final int main = 2131034115;

		public static final int multiple_file_selection_panel = 2131034116;

		public static final int splash_screen_layout = 2131034117;

		public static final int ssl_certificate_warning = 2131034118;

		private layout() {
		}
	}

	public static final class mipmap {
		public static final int icon = 2131099648;
		public static final int ouya_icon = 2131099649;
		public static final int smallicon = 2131099650;

		private mipmap() {
		}
	}

	public static final class raw {
		public static final int adobelogo = 2131165184;
		public static final int debugger = 2131165185;
		public static final int debuginfo = 2131165186;

		public static final int icon = 2131165187;

		public static final int mms_cfg = 2131165188;

		public static final int rgba8888 = 2131165189;

		public static final int ss_cfg = 2131165190;
		public static final int ss_sgn = 2131165191;
		public static final int startga = 2131165192;

		private raw() {
		}
	}

	public static final class string {
		public static final int IDA_CERTIFICATE_DETAILS = 2131230720;
		public static final int IDA_CURL_INTERFACE_ALLSESS = 2131230721;
		public static final int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE = 2131230722;
		public static final int IDA_CURL_INTERFACE_CNAME_MSG = 2131230723;
		public static final int IDA_CURL_INTERFACE_NOSESS = 2131230724;
		public static final int IDA_CURL_INTERFACE_OK = 2131230725;
		public static final int IDA_CURL_INTERFACE_SERVER = 2131230726;
		public static final int IDA_CURL_INTERFACE_THISSESS = 2131230727;
		public static final int IDA_CURL_INTERFACE_TRUSTSER = 2131230728;
		public static final int IDA_CURL_INTERFACE_UNVERSER_2 = 2131230729;
		public static final int IDA_CURL_INTERFACE_VIEW_CERT = 2131230730;
		public static final int IDA_CURL_SSL_SECURITY_WARNING = 2131230731;

		public static final int app_name = 2131230732;
		public static final int app_version = 2131230733;
		public static final int audio_files = 2131230734;
		public static final int button_cancel = 2131230735;
		public static final int button_exit = 2131230736;
		public static final int button_install = 2131230737;

		public static final int button_install_air_from_playstore = 2131230738;

		public static final int button_ok = 2131230739;

		public static final int empty_file_list = 2131230740;

		public static final int file_download = 2131230741;

		public static final int file_save_as = 2131230742;

		public static final int file_upload = 2131230743;

		public static final int image_files = 2131230744;

		public static final int text_air_missing_header = 2131230745;

		public static final int text_air_missing_text = 2131230746;

		public static final int text_dont_show_again = 2131230747;

		public static final int text_gamepreview_loading = 2131230748;

		public static final int text_gamepreview_loading_error = 2131230749;

		public static final int text_install_gamepreview_app = 2131230750;

		public static final int text_install_runtime = 2131230751;

		public static final int text_runtime_on_external_storage = 2131230752;

		public static final int text_runtime_required = 2131230753;

		public static final int title_adobe_air = 2131230754;

		public static final int video_files = 2131230755;

		private string() {
		}
	}

	public static final class style {
		public static final int Theme_NoShadow = 2131296256;

		private style() {
		}
	}

	public static final class xml {
		public static final int provider_paths = 2131361792;

		private xml() {
		}
	}
}
