winscp /console /command "option batch abort" "open uobhost:uobhost@localhost" "cd /home/host/bci/SBBKSUSPPOST" "put C:\Temp\PostSuspect.txt" "quit"
Exit
