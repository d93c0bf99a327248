// Night mode for web pages: window.toggleDarkMode(on) adds or removes an inverting style sheet.
(function () {
  window.toggleDarkMode = function (on) {
    var id = 'ak-night-mode';
    var style = document.getElementById(id);
    if (on) {
      if (!style) {
        style = document.createElement('style');
        style.id = id;
        style.textContent = 'html{background:#121212 !important;filter:invert(90%) hue-rotate(180deg) !important}'
          + 'img,video,picture,canvas,iframe{filter:invert(100%) hue-rotate(180deg) !important}';
        (document.head || document.documentElement).appendChild(style);
      }
    } else if (style) {
      style.parentNode.removeChild(style);
    }
  };
})();
